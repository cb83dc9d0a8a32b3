package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 登录
 */
data class LoginRes(
    val mobile: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("wechat_id")
    val wechatId: String,
    @SerializedName("alipay_id")
    val alipayId: String
)
