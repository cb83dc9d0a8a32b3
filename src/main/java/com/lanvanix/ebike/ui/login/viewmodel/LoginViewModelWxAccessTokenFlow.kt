/*
 * Logs in with a WeChat authorization code plus the view model's mobile and code fields, emitting
 * the login response as success or an error.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.utils.setWxAuth
import kotlinx.coroutines.flow.FlowCollector

suspend fun LoginViewModel.wxAccessTokenSource(
    code: String,
    flowCollector: FlowCollector<MyResult<LoginRes>>
) {
    val response = mRepository.loginByWechat(code, mMobile, mCode)
    Logger.i("loginByWechat ${response.code} ${response.msg}")
    if (response.isSuccess()) {
        // The WeChat auth flag is set only on success, before emitting.
        setWxAuth(true)
        flowCollector.emit(MyResult.Success(0, "", response.data))
    } else {
        // Unlike the message-code source, this error carries no data.
        flowCollector.emit(MyResult.error(code = response.code, msg = response.msg))
    }
}
