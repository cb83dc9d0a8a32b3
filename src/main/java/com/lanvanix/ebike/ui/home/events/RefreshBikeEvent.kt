package com.lanvanix.ebike.ui.home.events

/**
 * 门店、车辆信息变化
 */
data class RefreshBikeEvent(
        val isLogout: Boolean = false
)
