/*
 * Holds the name, avatar and mobile number of a user from a bike-sharing reply, mapped by Gson.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class ShareBikeResp(
    /** 用户名称 */
    @SerializedName("user_name")
    val userName: String,
    /** 用户头像 */
    @SerializedName("user_avatar")
    val userAvatar: String,
    /** 手机号 */
    @SerializedName("mobile")
    val mobile: String
)
