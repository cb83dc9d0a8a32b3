/*
 * Holds the main part of one order's detail as read from JSON, each property bound to its
 * snake_case key through Gson's SerializedName. Amounts and times stay unparsed strings, while
 * statuses, counts and ids are integers. Two computed flags are derived from orderType and
 * payOrderStatus on every read, so they always match the stored fields.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by key; when it builds the object without calling this constructor, a
 * key absent from the JSON leaves that field null despite its non-null type.
 */
data class OrderDetailMainResp(
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("payment_method_text")
    val paymentMethodText: String,
    @SerializedName("pay_order_status_text")
    val payOrderStatusText: String,
    @SerializedName("return_bike_status_text")
    val returnBikeStatusText: String,
    @SerializedName("overdue")
    val overdue: String,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("order_title")
    val orderTitle: String,
    @SerializedName("instalment_number")
    val instalmentNumber: Int,
    @SerializedName("pay_instalment_number")
    val payInstalmentNumber: Int,
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("pay_price")
    val payPrice: String,
    @SerializedName("payment_method")
    val paymentMethod: Int,
    @SerializedName("pay_order_status")
    val payOrderStatus: Int,
    @SerializedName("return_bike_status")
    val returnBikeStatus: Int,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("bike_number")
    val bikeNumber: String,
    @SerializedName("outlet_name")
    val outletName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("bike_type_id")
    val bikeTypeId: Int,
    @SerializedName("bike_type_name")
    val bikeTypeName: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("payment")
    val payment: Int,
    @SerializedName("show_btn")
    val showBtn: List<String>,
    @SerializedName("guarantee")
    val guarantee: String,
    @SerializedName("total_pay")
    val totalPay: String,
    @SerializedName("first_price")
    val firstPrice: String,
    @SerializedName("first_pay")
    val firstPay: String,
    @SerializedName("end_time_second")
    val endTimeSecond: Int,
) {
    // True only when orderType equals this literal exactly; any other text, even with extra
    // whitespace, gives false.
    val isRent: Boolean
        get() = orderType == "租赁订单"
    // True only for status 0; for example, a status of 1 gives false.
    val isShowPay: Boolean
        get() = payOrderStatus == 0
}
