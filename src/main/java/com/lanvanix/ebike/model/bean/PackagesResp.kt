/*
 * Holds the packages returned together, split into a buy list and a rent list.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class PackagesResp(
    @SerializedName("buy")
    val buy: List<PackageResp>,

    @SerializedName("rent")
    val rent: List<PackageResp>
)
