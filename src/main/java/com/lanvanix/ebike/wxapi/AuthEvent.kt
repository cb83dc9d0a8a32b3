/*
 * Carries a WeChat login result: the authorization code and a message.
 */
package com.lanvanix.ebike.wxapi

data class AuthEvent(val code: String, val msg: String)
