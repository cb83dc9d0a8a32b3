/*
 * Publishes bike lists, battery readings and remote-control replies to the UI as LiveData holding
 * MyResult. Each method passes requestNet three blocks: one posts Loading, one calls a repository,
 * and one posts the returned result. Bike lists come from the mine repository; battery and control
 * go to the bike repository. A shared flag lets only one control command run at a time.
 */
package com.lanvanix.ebike.ui.lbike.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.BikeBatteryResp
import com.lanvanix.ebike.model.bean.BikeControlResp
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.source.repository.BikeRepository
import com.lanvanix.ebike.model.source.repository.MineRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class LBikeViewModel : BaseViewModel() {
    private val mMineRepository: MineRepository = Injection.provideMineRepository()
    private val mRepository: BikeRepository = Injection.provideBikeRepository()
    /**
     * Set before a control request starts and cleared only in its result block; while true,
     * bikeControl returns at once.
     */
    private var isControling = false
    val mBikes = MutableLiveData<MyResult<List<MyBikeResp>>>()
    val mBattery = MutableLiveData<MyResult<BikeBatteryResp>>()
    val mBikeControlResp = MutableLiveData<MyResult<BikeControlResp>>()
    fun getBikes() {
        requestNet({
            mBikes.value = MyResult.Loading()
        }, {
            mMineRepository.myBike("all")
        }, {
            mBikes.value = it
        })
    }

    /**
     * volume defaults to null and is sent as an empty value alongside type.value.
     */
    fun bikeControl(bikeNumber: String, type: ControlType, volume: String? = null) {
        // Ignore further commands until the previous one has answered
        if (isControling) {
            return
        }
        isControling = true
        requestNet({
            mBikeControlResp.value = MyResult.Loading()
        }, {
            mRepository.bikeControl(bikeNumber, type.value, volume ?: "")
        }, {
            mBikeControlResp.value = it
            // Clearing the flag after the result is posted lets the next command through.
            isControling = false
        })
    }

    fun getBattery(bikeNumber: String) {
        requestNet({
            mBattery.value = MyResult.Loading()
        }, {
            mRepository.bikeBattery(bikeNumber)
        }, {
            mBattery.value = it
        })
    }

    /**
     * The value string, not the enum name, is what gets sent, so VOLUME goes out as "volume".
     */
    enum class ControlType(val value: String) {
        START("start"), STOP("stop"), BLUETOOTH("bluetooth"), FIND("find"), BOX("box"), EMERGENCY("emergency"), LOCATION("location"), VOLUME("volume")
    }
}
