/*
 * Receives each MyResult<LoginRes> from the flow it collects, logs it under "wxAccessToken
 * collect" and sets it as the value of the given LoginViewModel's mLoginStatus.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult

import kotlinx.coroutines.flow.FlowCollector

internal class WxAccessTokenCollector(private val viewModel: LoginViewModel) :
    FlowCollector<MyResult<LoginRes>> {
    override suspend fun emit(value: MyResult<LoginRes>) {
        Logger.i("wxAccessToken collect $value")
        viewModel.mLoginStatus.value = value
    }
}
