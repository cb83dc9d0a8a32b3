/*
 * Reads and sets a bike's volume through the bike repository, with each operation posting to its
 * own LiveData. Both methods pass requestNet a block that posts a loading state, the repository
 * call, and a block that posts the returned result.
 */
package com.lanvanix.ebike.ui.lbike.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.BikeVolumeResp
import com.lanvanix.ebike.model.bean.SetBikeVolumeResp
import com.lanvanix.ebike.model.source.repository.BikeRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class VolumeViewModel : BaseViewModel() {
    private val mRepository: BikeRepository = Injection.provideBikeRepository()
    val mBikeVolumeResp = MutableLiveData<MyResult<BikeVolumeResp>>()
    val mSetBikeVolumeResp = MutableLiveData<MyResult<SetBikeVolumeResp>>()
    fun getVolume(bikeNumber: String) {
        requestNet({
            mBikeVolumeResp.value = MyResult.loading()
        }, {
            mRepository.bikeVolume(bikeNumber)
        }, {
            mBikeVolumeResp.value = it
        })
    }

    /**
     * The volume string goes to the repository unchanged. Its result lands in mSetBikeVolumeResp,
     * kept apart from the read in mBikeVolumeResp.
     */
    fun setVolume(bikeNumber: String, volume: String) {
        requestNet({
            mSetBikeVolumeResp.value = MyResult.loading()
        }, {
            mRepository.setBikeVolume(bikeNumber, volume)
        }, {
            mSetBikeVolumeResp.value = it
        })
    }
}
