/*
 * Describes one instalment of an order as decoded by Gson from snake_case keys, with the numeric
 * payStatus paired with its display text payStatusText.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The price and the pay, start and end times stay strings exactly as sent; nothing in this class
 * parses them.
 */
data class OrderDetailInstalmentResp(
    @SerializedName("pay_status_text")
    val payStatusText: String,
    @SerializedName("order_instalment")
    val orderInstalment: Int,
    @SerializedName("order_price")
    val orderPrice: String,
    @SerializedName("third_party_sn")
    val thirdPartySn: String,
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("pay_time")
    val payTime: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
)
