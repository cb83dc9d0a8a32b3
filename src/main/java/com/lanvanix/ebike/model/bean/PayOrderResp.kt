/*
 * Response to placing a payment order, carrying the order identifiers, a pay string and a nested
 * PayData.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null fields by reflection, so a key missing from the JSON can still leave a
 * null behind.
 */
data class PayOrderResp(
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("pay_str")
    val payStr: String,

    @SerializedName("trade_no")
    val tradeNo: String,

    @SerializedName("prepay_id")
    val prepayId: String,

    @SerializedName("pay_data")
    val payData: PayData,
)
