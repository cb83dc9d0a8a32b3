/*
 * Holds one avatar string, which Gson fills from the user_avatar JSON key.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class ChangeAvatarResp(
    @SerializedName("user_avatar")
    val userAvatar: String
)
