package com.lanvanix.ebike.model.bean

/**
 * 车辆位置
 */
data class BikeLocationResp(
    val lon: Float,
    val lat: Float,
    val time: String
)
