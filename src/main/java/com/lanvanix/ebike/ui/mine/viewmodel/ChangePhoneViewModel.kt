/*
 * Drives a two-step phone number change: getMsgCode requests an SMS code, changePhoneFirst checks
 * the old number's code, and changePhoneSecond submits the new number with its own code. Each
 * method passes three lambdas to requestNet. The first sets its LiveData to Loading, the second
 * calls the login repository, and the third stores the result there for the screen to observe.
 */
package com.lanvanix.ebike.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.ChangeMobileResp
import com.lanvanix.ebike.model.source.repository.LoginRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class ChangePhoneViewModel : BaseViewModel() {
    private val mRepository = Injection.provideLoginRepository()

    val mCodeResult: MutableLiveData<MyResult<Any>> = MutableLiveData()

    val mCheckCode: MutableLiveData<MyResult<ChangeMobileResp>> = MutableLiveData()

    val mChangePhone: MutableLiveData<MyResult<ChangeMobileResp>> = MutableLiveData()

    var oldCheckCode: String = ""

    var newMobile: String = ""

    fun getMsgCode(phone: String) {
        requestNet(
            { mCodeResult.value = MyResult.Loading() },
            { mRepository.getMsgCode(phone) },
            { mCodeResult.value = it }
        )
    }

    fun changePhoneFirst(oldMobileCode: String) {
        requestNet(
            { mCheckCode.value = MyResult.Loading() },
            { mRepository.changeMobileFirst(oldMobileCode) },
            { mCheckCode.value = it }
        )
    }

    /**
     * The parameters share names with the oldCheckCode and newMobile properties and shadow them,
     * so calling this method leaves those properties unchanged.
     */
    fun changePhoneSecond(oldCheckCode: String, newMobile: String, newMobileCode: String) {
        requestNet(
            { mChangePhone.value = MyResult.Loading() },
            { mRepository.changeMobileSecond(oldCheckCode, newMobile, newMobileCode) },
            { mChangePhone.value = it }
        )
    }

}
