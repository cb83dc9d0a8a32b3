/*
 * Loads the user's bikes as two separate lists, "rent" and "buy", each in its own LiveData. Both
 * fetches go through requestNet with the same three steps. First a Loading value is stored, then
 * the repository is queried, and the success result replaces Loading in the matching LiveData.
 */
package com.lanvanix.ebike.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.source.repository.MineRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class MyBikeViewModel : BaseViewModel() {

    private val mRepository: MineRepository = Injection.provideMineRepository()

    /**
     * Written only by myRentBike and mBuyBike only by myBuyBike, so an observer of one list never
     * sees the other's Loading state or result.
     */
    val mRentBike = MutableLiveData<MyResult<List<MyBikeResp>>>()
    val mBuyBike = MutableLiveData<MyResult<List<MyBikeResp>>>()


    /**
     * The two fetch methods differ only in the query string passed to myBike and the LiveData they
     * fill.
     */
    fun myRentBike() {
        requestNet(
            requestBefore = {
                mRentBike.value = MyResult.Loading()
            },
            requestServer = {
                mRepository.myBike("rent")
            },
            requestSuccess = {
                mRentBike.value = it
            }
        )
    }

    fun myBuyBike() {
        requestNet(
            requestBefore = {
                mBuyBike.value = MyResult.Loading()
            },
            requestServer = {
                mRepository.myBike("buy")
            },
            requestSuccess = {
                mBuyBike.value = it
            }
        )
    }



}
