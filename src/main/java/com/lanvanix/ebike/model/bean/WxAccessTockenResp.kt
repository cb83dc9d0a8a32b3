/*
 * Models the WeChat access-token reply: token, lifetime in seconds, refresh token, openid, scope
 * and unionid.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The errcode and errmsg fields let one type parse both success and error bodies.
 */
data class WxAccessTockenResp(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("openid")
    val openid: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("unionid")
    val unionid: String,
    @SerializedName("errcode")
    val errcode: Int,
    @SerializedName("errmsg")
    val errmsg: String
)
