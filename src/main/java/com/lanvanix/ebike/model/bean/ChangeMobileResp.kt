/*
 * Holds an old check code, a mobile and a user name, which Gson maps from snake_case JSON keys.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class ChangeMobileResp(
    @SerializedName("old_check_code")
    val oldCheckCode: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_name")
    val userName: String
)
