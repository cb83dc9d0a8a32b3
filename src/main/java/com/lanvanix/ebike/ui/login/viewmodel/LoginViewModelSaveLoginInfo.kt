/*
 * Saves a login response: hands the token to the App singleton, writes the login type and user
 * fields into default MMKV storage, then tells subscribers to refresh bikes.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.App
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

//存储登录信息
fun LoginViewModel.persistLoginInfo(loginRes: LoginRes) {
    Logger.t("xiaoyi").i("saveLoginInfo")
    App.getInstance().setAuthorization(loginRes.token)
    // The login type comes from view model state, not from the response.
    MMKV.defaultMMKV().putInt("login_type", mLoginType)
    MMKV.defaultMMKV().putString("mobile", loginRes.mobile)
    MMKV.defaultMMKV().putString("user_name", loginRes.userName)
    MMKV.defaultMMKV().putString("user_avatar", loginRes.userAvatar)
    MMKV.defaultMMKV().putString("token", loginRes.token)
    MMKV.defaultMMKV().putString("wechat_id", loginRes.wechatId)
    MMKV.defaultMMKV().putString("alipay_id", loginRes.alipayId)
    // Posted only after every write, so handlers reading these keys see the new values.
    EventBus.getDefault().post(RefreshBikeEvent())
}
