/*
 * Holds the parsed reply to a bike scan: identity, status code and text, model, images, outlet
 * name and address, suggested price, description entries and package details.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class ScanBikeResp(
    /** 车况 */
    @SerializedName("bike_status_text")
    val bikeStatusText: String,
    @SerializedName("bike_id")
    val bikeId: Int,
    @SerializedName("bike_type_id")
    val bikeTypeId: Int,
    @SerializedName("bike_number")
    val bikeNumber: String,
    @SerializedName("bike_status")
    val bikeStatus: Int,
    /** 车型 */
    @SerializedName("bike_type_name")
    val bikeTypeName: String,
    @SerializedName("img_url")
    val imgUrl: String,
    /** 说明 */
    @SerializedName("intro")
    val intro: List<IntroRes>,
    @SerializedName("introduction")
    val introduction: String,
    @SerializedName("main_img_url")
    val mainImgUrl: String,
    @SerializedName("outlet_name")
    val outletName: String,
    @SerializedName("address")
    val address: String,
    /** 价格 */
    @SerializedName("recommend_price")
    val recommendPrice: String,
    /** 套餐信息 */
    @SerializedName("packages")
    val packages: PackagesResp
)
