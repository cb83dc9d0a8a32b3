/*
 * Holds a bike volume reply, which Gson reads from the JSON key volume.
 */
package com.lanvanix.ebike.model.bean

data class SetBikeVolumeResp(
    /** 音量 */
    val volume: Int
)
