/*
 * Holds one bike response decoded by Gson, where each @SerializedName fixes the snake_case JSON
 * key a property reads, so renaming a Kotlin property leaves its key unchanged. The class has no
 * methods; it groups the bike's own data with intro entries, packages, outlet, owner, order and
 * corner-mark fields, and the nested lists decode into IntroRes and PackageResp items.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The numeric bikeStatus arrives together with bikeStatusText, so the text can be shown without
 * mapping the code; prices, times, overdue and colours stay strings exactly as sent, and nothing
 * here parses them.
 */
data class MyBikeResp(
    // bike info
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
    @SerializedName("bike_control_type")
    val bikeControlType: Int,
    @SerializedName("bike_type_name")
    val bikeTypeName: String,
    @SerializedName("img_url")
    val imgUrl: String,
    // 介绍模型
    @SerializedName("intro")
    val intro: List<IntroRes>,
    @SerializedName("introduction")
    val introduction: String,
    @SerializedName("recommend_price")
    val recommendPrice: String,
    @SerializedName("main_img_url")
    val mainImgUrl: String,

    // 套餐
    @SerializedName("packages")
    val packages: List<PackageResp>,

    // outlet
    @SerializedName("outlet_name")
    val outletName: String,
    @SerializedName("address")
    val address: String,

    @SerializedName("share")
    val share: Boolean,
    @SerializedName("history")
    val history: Boolean,

    // 车主信息
    @SerializedName("owner_user_name")
    val ownerUserName: String,
    @SerializedName("owner_user_mobile")
    val ownerUserMobile: String,
    @SerializedName("owner_user_avatar")
    val ownerUserAvatar: String,

    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("overdue")
    val overdue: String,
    @SerializedName("end_time")
    val endTime: String,

    // 角标
    @SerializedName("corner_mark_text")
    val cornerMarkText: String,
    @SerializedName("corner_mark_color")
    val cornerMarkColor: String,
)
