/*
 * Gson-mapped record for a single outlet, where each SerializedName maps a snake_case JSON key
 * onto a camelCase property.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are kept as strings, so callers must parse them before any numeric use;
 * distance is a plain Int and its unit is not set here.
 */
data class OutletRes(//网点
    @SerializedName("outlet_id")
    val outletId: Int,

    @SerializedName("outlet_name")
    val outletName: String,

    @SerializedName("outlet_img")
    val outletImg: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("business_hours")
    val businessHours: String,

    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("longitude")
    val longitude: String,

    @SerializedName("distance")
    val distance: Int
)
