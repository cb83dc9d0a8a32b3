/*
 * Pairs the main order record with its instalment list, both read from JSON keys by Gson.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class OrderDetailResp(
    @SerializedName("main")
    val main: OrderDetailMainResp,
    @SerializedName("instalment")
    val instalment: List<OrderDetailInstalmentResp>,
)
