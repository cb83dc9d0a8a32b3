/*
 * Holds a bike number and an integer volume, which Gson reads from snake_case JSON keys.
 */
package com.lanvanix.ebike.model.bean

import com.google.gson.annotations.SerializedName

data class BikeVolumeResp(
    @SerializedName("bike_number")
    val bikeNumber: String,
    @SerializedName("volume")
    val volume: Int
)
