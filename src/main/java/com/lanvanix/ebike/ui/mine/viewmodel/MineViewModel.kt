/*
 * Backs the profile screen: renaming, avatar upload and logout. changeName and changeAvatar follow
 * the requestNet pattern: they set mNameResult or mAvatarResult to Loading, then store the
 * repository result there. logout clears the local session. It empties the app's authorization,
 * turns off the WeChat and Alipay auth flags, and blanks the stored profile, token and account-id
 * keys in the default MMKV.
 */
package com.lanvanix.ebike.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.App
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.ChangeAvatarResp
import com.lanvanix.ebike.model.source.repository.MineRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.utils.setWxAuth
import com.lanvanix.ebike.utils.setAliAuth
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

class MineViewModel : BaseViewModel() {
    private val mRepository = Injection.provideMineRepository()

    val mNameResult: MutableLiveData<MyResult<Any>> = MutableLiveData()

    val mAvatarResult: MutableLiveData<MyResult<ChangeAvatarResp>> = MutableLiveData()

    fun changeName(name: String) {
        requestNet(
            { mNameResult.value = MyResult.Loading() },
            { mRepository.changeName(name) },
            { mNameResult.value = it }
        )
    }

    fun changeAvatar(file: File) {
        requestNet(
            { mAvatarResult.value = MyResult.Loading() },
            { mRepository.changeAvatar(file) },
            { mAvatarResult.value = it }
        )
    }

    fun logout() {
        // Runs on Dispatchers.IO, so logout returns before the clearing is done. RefreshBikeEvent
        // is posted last in the same coroutine, so subscribers receive it only after every key has
        // been blanked.
        viewModelScope.launch(Dispatchers.IO) {
            // Clear the locally stored login state
            Logger.t("jordan").i("logout ")
            App.getInstance().authorization = ""
            setWxAuth(false)
            setAliAuth(false)
            MMKV.defaultMMKV().putString("mobile", "")
            MMKV.defaultMMKV().putString("user_name", "")
            MMKV.defaultMMKV().putString("user_avatar", "")
            MMKV.defaultMMKV().putString("token", "")
            MMKV.defaultMMKV().putString("wechat_id", "")
            MMKV.defaultMMKV().putString("alipay_id", "")
            EventBus.getDefault().post(RefreshBikeEvent(true))
        }
    }


}
