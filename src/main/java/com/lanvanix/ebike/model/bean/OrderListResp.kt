/*
 * Holds one order entry as Gson parses it from a JSON response. Each property takes the value of
 * the snake_case key named in its annotation, so renaming a Kotlin property keeps the mapping, but
 * changing a key string breaks it.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Several states arrive twice, as an integer code and a ready text label: payment method, payment
 * status and bike return status. Prices and times arrive as strings, so any arithmetic or
 * comparison needs parsing first. Being a data class, it compares by all these values.
 */
data class OrderListResp(
    @SerializedName("order_type") val orderType: String,

    @SerializedName("payment_method_text") val paymentMethodText: String,
    @SerializedName("pay_order_status_text") val payOrderStatusText: String,
    @SerializedName("return_bike_status_text") val returnBikeStatusText: String,
    @SerializedName("overdue") val overdue: String,

    @SerializedName("order_sn") val orderSn: String,
    @SerializedName("order_title") val orderTitle: String,

    @SerializedName("instalment_number") val instalmentNumber: Int,
    @SerializedName("pay_instalment_number") val payInstalmentNumber: Int,

    @SerializedName("total_price") val totalPrice: String,
    @SerializedName("pay_price") val payPrice: String,

    @SerializedName("payment_method") val paymentMethod: Int,
    @SerializedName("pay_order_status") val payOrderStatus: Int,
    @SerializedName("return_bike_status") val returnBikeStatus: Int,

    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("create_time") val createTime: String,

    @SerializedName("bike_number") val bikeNumber: String,

    @SerializedName("outlet_name") val outletName: String,
    @SerializedName("address") val address: String,
    @SerializedName("city_name") val cityName: String,

    @SerializedName("bike_type_id") val bikeTypeId: Int,
    @SerializedName("bike_type_name") val bikeTypeName: String,

    @SerializedName("img_url") val imgUrl: String,

    @SerializedName("return_bike") val returnBike: String,
    @SerializedName("payment") val payment: String,

    @SerializedName("show_btn") val showBtn: List<String>,

    @SerializedName("end_time_second") val endTimeSecond: Int
)
