/*
 * Holds the signed payment parameters that the server returns inside a pay order response.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package is a Kotlin keyword, so the property is named packageX while SerializedName
 * keeps the wire key.
 */
data class PayData(
    @SerializedName("appId")
    val appId: String,

    @SerializedName("timeStamp")
    val timeStamp: String,

    @SerializedName("nonceStr")
    val nonceStr: String,

    @SerializedName("package")
    val packageX: String,

    @SerializedName("paySign")
    val paySign: String,

    @SerializedName("signType")
    val signType: String
)
