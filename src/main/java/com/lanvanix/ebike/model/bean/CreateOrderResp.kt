/*
 * Holds one order string, which Gson reads from the order_sn JSON key.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class CreateOrderResp(
    @SerializedName("order_sn")
    val orderSn: String
)
