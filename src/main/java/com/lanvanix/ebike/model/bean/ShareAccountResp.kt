/*
 * Describes one account a bike is shared with, parsed by Gson.
 */
package com.lanvanix.ebike.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareAccountResp(
    @SerializedName("bike_number")
    val bikeNumber: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("create_time")
    val createTime: String,
) : Parcelable
