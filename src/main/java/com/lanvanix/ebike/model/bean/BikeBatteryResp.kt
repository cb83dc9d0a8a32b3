package com.lanvanix.ebike.model.bean

/**
 * 车辆电量接口   异步  读车状态
 */
data class BikeBatteryResp (
    val soc: Int,  //电量百分比
    val carstatus: Int //车辆状态
)
