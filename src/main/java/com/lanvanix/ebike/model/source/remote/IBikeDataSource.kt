/*
 * Describes the remote operations on one bike, each a suspend call that returns the server's
 * MyResult envelope. Volume travels as a String in both bikeControl and setBikeVolume.
 * HttpBikeDataSource implements it.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.bean.BikeBatteryResp
import com.lanvanix.ebike.model.bean.BikeControlResp
import com.lanvanix.ebike.model.bean.BikeLocationResp
import com.lanvanix.ebike.model.bean.BikeVolumeResp
import com.lanvanix.ebike.model.bean.SetBikeVolumeResp
import com.lanvanix.ebike.network.MyResult

/**
 * Remote control of one bike, keyed by its bike number.
 */
interface IBikeDataSource {
    suspend fun bikeBattery(bikeNumber: String): MyResult<BikeBatteryResp>
    /**
     * control names the operation and volume carries its new value; both are passed on as strings.
     */
    suspend fun bikeControl(bikeNumber: String, control: String, volume: String): MyResult<BikeControlResp>
    suspend fun bikeLocation(bikeNumber: String): MyResult<BikeLocationResp>
    suspend fun bikeVolume(bikeNumber: String): MyResult<BikeVolumeResp>
    suspend fun setBikeVolume(bikeNumber: String, volume: String): MyResult<SetBikeVolumeResp>
}
