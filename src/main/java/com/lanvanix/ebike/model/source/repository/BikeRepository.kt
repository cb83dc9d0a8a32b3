/*
 * Reads battery, location and volume for a bike number, sends control commands and sets volume. It
 * does this by forwarding each call unchanged to HttpBikeDataSource and returning that source's
 * MyResult as is. A companion object keeps one shared repository, which it creates on the first
 * getInstance call.
 */
package com.lanvanix.ebike.model.source.repository

import com.lanvanix.ebike.model.bean.BikeBatteryResp
import com.lanvanix.ebike.model.bean.BikeControlResp
import com.lanvanix.ebike.model.bean.BikeLocationResp
import com.lanvanix.ebike.model.bean.BikeVolumeResp
import com.lanvanix.ebike.model.bean.SetBikeVolumeResp
import com.lanvanix.ebike.model.source.remote.HttpBikeDataSource
import com.lanvanix.ebike.model.source.remote.IBikeDataSource
import com.lanvanix.ebike.network.MyResult

class BikeRepository(private val httpDataSource: HttpBikeDataSource) : IBikeDataSource {

    companion object {
        private var repository: BikeRepository? = null
        /**
         * The httpDataSource argument is used only when no instance exists yet. Later calls return
         * the cached repository and ignore the source they pass.
         */
        fun getInstance(httpDataSource: HttpBikeDataSource): BikeRepository {
            return repository ?: BikeRepository(httpDataSource).also { repository = it }
        }
    }

    override suspend fun bikeBattery(bikeNumber: String): MyResult<BikeBatteryResp> {
        return httpDataSource.bikeBattery(bikeNumber)
    }

    /**
     * The control and volume strings are passed through together, and nothing in this layer checks
     * or combines them.
     */
    override suspend fun bikeControl(
        bikeNumber: String,
        control: String,
        volume: String
    ): MyResult<BikeControlResp> {
        return httpDataSource.bikeControl(bikeNumber, control, volume)
    }

    override suspend fun bikeLocation(bikeNumber: String): MyResult<BikeLocationResp> {
        return httpDataSource.bikeLocation(bikeNumber)
    }

    override suspend fun bikeVolume(bikeNumber: String): MyResult<BikeVolumeResp> {
        return httpDataSource.bikeVolume(bikeNumber)
    }

    override suspend fun setBikeVolume(
        bikeNumber: String,
        volume: String
    ): MyResult<SetBikeVolumeResp> {
        return httpDataSource.setBikeVolume(bikeNumber, volume)
    }

}
