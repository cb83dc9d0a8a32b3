/*
 * Holds the bike-sharing screen's request state as LiveData and fills it from MineRepository.
 * Every public method gives requestNet three lambdas: one sets that method's LiveData to a loading
 * result, one calls the repository, and one stores the returned result in the same LiveData.
 * Observers so see a loading value, then the result.
 */
package com.lanvanix.ebike.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.model.bean.ShareBikeResp
import com.lanvanix.ebike.model.source.repository.HomeRepository
import com.lanvanix.ebike.model.source.repository.MineRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class ShareViewModel: BaseViewModel() {
    private val mRepository: HomeRepository = Injection.provideHomeRepository()
    private val mMineRepository: MineRepository = Injection.provideMineRepository()

    val mMyBike: MutableLiveData<MyResult<List<MyBikeResp>>> = MutableLiveData()
    val mShareAccountResp: MutableLiveData<MyResult<List<ShareAccountResp>>> = MutableLiveData()
    /**
     * Show, add and delete all go through shareBike, so each has its own LiveData to keep their
     * results apart.
     */
    val mAddShare: MutableLiveData<MyResult<ShareBikeResp>> = MutableLiveData()
    val mDeleteShare: MutableLiveData<MyResult<ShareBikeResp>> = MutableLiveData()
    val mShareAccountInfo: MutableLiveData<MyResult<ShareBikeResp>> = MutableLiveData()
    var mBikeNumber: String = ""
    var mMobile: String = ""
    /**
     * Operation defaults to "show". A caller passing another value still gets the result in
     * mShareAccountInfo.
     */
    fun getShareAccountInfo(bikeNumber: String, mobile: String, operation: String = "show") {
        requestNet({mShareAccountInfo.value = MyResult.loading() }
            , { mMineRepository.shareBike(bikeNumber, mobile, operation) },
            {
                mShareAccountInfo.value = it
            })
    }

    fun addShare(bikeNumber: String, mobile: String, operation: String = "add") {
        requestNet({mAddShare.value = MyResult.loading() }
            , { mMineRepository.shareBike(bikeNumber, mobile, operation) },
            {
                mAddShare.value = it
            })
    }

    fun deleteShare(bikeNumber: String, mobile: String, operation: String = "delete") {
        requestNet({mDeleteShare.value = MyResult.loading() }
            , { mMineRepository.shareBike(bikeNumber, mobile, operation) },
            {
                mDeleteShare.value = it
            })
    }

    /**
     * Reads the bike list by calling myBike with "all" and publishes it in mMyBike.
     */
    fun getShareList() {
        requestNet({ mMyBike.value = MyResult.loading() }
            , { mMineRepository.myBike("all") },
            {
                mMyBike.value = it
            })
    }

    /**
     * Each call overwrites mShareAccountResp, first with loading and then with the list for the
     * given bikeNumber.
     */
    fun getShareAccountList(bikeNumber: String) {
        requestNet({ mShareAccountResp.value = MyResult.loading() }
            , { mMineRepository.shareAccountList(bikeNumber) },
            {
                mShareAccountResp.value = it
            })
    }
}
