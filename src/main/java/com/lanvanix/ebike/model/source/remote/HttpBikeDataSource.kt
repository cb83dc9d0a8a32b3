/*
 * Implements IBikeDataSource by putting the arguments into a parameter map for each call and
 * returning BikeApi's MyResult unchanged. The battery read and control commands send the bike as
 * bike_id, while location and the two volume calls send it as key. The class keeps no state
 * besides the api.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.api.BikeApi
import com.lanvanix.ebike.model.bean.BikeBatteryResp
import com.lanvanix.ebike.model.bean.BikeControlResp
import com.lanvanix.ebike.model.bean.BikeLocationResp
import com.lanvanix.ebike.model.bean.BikeVolumeResp
import com.lanvanix.ebike.model.bean.SetBikeVolumeResp
import com.lanvanix.ebike.network.MyResult

/**
 * Bike control through BikeApi; the bike number goes as bike_id (bike_control) or key (volume).
 */
class HttpBikeDataSource(private val api: BikeApi) : IBikeDataSource {

    override suspend fun bikeBattery(bikeNumber: String): MyResult<BikeBatteryResp> {
        // The operation is fixed for the battery read, so callers pass only the bike number.
        return api.bikeBattery(mapOf("bike_id" to bikeNumber, "operation" to "asget"))
    }

    override suspend fun bikeControl(bikeNumber: String, control: String, volume: String): MyResult<BikeControlResp> {
        // control is sent as the operation and volume as new_value, so this one call carries any
        // command string the caller gives.
        return api.bikeControl(mapOf("bike_id" to bikeNumber, "operation" to control, "new_value" to volume))
    }

    override suspend fun bikeLocation(bikeNumber: String): MyResult<BikeLocationResp> {
        return api.bikeLocation(mapOf("key" to bikeNumber, "operation" to "location"))
    }

    override suspend fun bikeVolume(bikeNumber: String): MyResult<BikeVolumeResp> {
        return api.bikeVolume(mapOf("key" to bikeNumber))
    }

    override suspend fun setBikeVolume(bikeNumber: String, volume: String): MyResult<SetBikeVolumeResp> {
        return api.setBikeVolume(mapOf("key" to bikeNumber, "vol" to volume))
    }
}
