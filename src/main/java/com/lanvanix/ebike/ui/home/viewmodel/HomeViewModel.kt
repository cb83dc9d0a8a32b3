/*
 * Fetches cities for a coordinate, outlets for a city and bikes for an outlet from the home
 * repository, and publishes each result as MyResult LiveData. Each method hands requestNet three
 * blocks: a start step, the repository call and a handler that stores the result. Looking up bikes
 * by outlet name searches the list in mOutlet, so getOutlet must have delivered data first.
 */
package com.lanvanix.ebike.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class HomeViewModel : BaseViewModel() {

    private val mRepository = Injection.provideHomeRepository()

    /**
     * Only the name-based getOutletBike sets this; the id overload leaves it unchanged.
     */
    var mCurOutLet : OutletRes? = null
    
    val mCity = MutableLiveData<MyResult<List<String>>>()
    val mOutlet = MutableLiveData<MyResult<List<OutletRes>>>()
    val mOutletBike = MutableLiveData<MyResult<OutletBikeRes>>()

    fun getCity(longitude : String, latitude : String) {
        requestNet({
            mCity.value = MyResult.loading()
        },{
            mRepository.getCity(longitude,latitude)
        },{
            mCity.value = it
        })
    }

    fun getOutlet(city : String) {
        requestNet({
//            分站列表没有loading状态
        },{
            mRepository.getOutlet(city)
        },{
            mOutlet.value = it
        })
    }

    fun getOutletBike(outletName : String?) {
        requestNet({
            mOutletBike.value = MyResult.loading()
        },{
            // If no outlet matches, or no list has loaded yet, this is null and the id below
            // becomes the string "null".
            mCurOutLet = mOutlet.value?.data?.find { it.outletName == outletName }

            Logger.t("homelog").i("getOutletBike outlet = $mCurOutLet")
            val outletId = mCurOutLet?.outletId.toString()
            mRepository.getOutletBike(outletId)
        },{
            mOutletBike.value = it
        })
    }

    fun getOutletBike(outletId : Int?) {
        requestNet({
            mOutletBike.value = MyResult.loading()
        },{
            Logger.t("homelog").i("getOutletBike outletId = $outletId")

            // A null outletId is also sent as the string "null".
            mRepository.getOutletBike(outletId.toString())
        },{
            mOutletBike.value = it
        })
    }
}
