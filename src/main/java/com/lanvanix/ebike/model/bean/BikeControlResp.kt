package com.lanvanix.ebike.model.bean

/**
 *
 * 车辆操作（唤醒、远程升级、指令恢复...）    异步
 */
data class BikeControlResp (
    val operation: String, //操作类型
    val result: Boolean, //成功/失败
    val bluetooth: Int  //蓝牙连接
)
