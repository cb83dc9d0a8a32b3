/*
 * Carries a WeChat payment outcome as a success flag plus a message.
 */
package com.lanvanix.ebike.wxapi

data class PayEvent(val success: Boolean, val msg: String)
