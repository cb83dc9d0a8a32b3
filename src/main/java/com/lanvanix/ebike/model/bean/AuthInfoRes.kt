package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 授权信息获取
 * @property authInfo String
 */
data class AuthInfoRes(
        /**
         * 阿里授权信息
         */
   @SerializedName("auth_info")
    val authInfo: String
)
