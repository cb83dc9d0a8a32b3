/*
 * Flow source for the auth info: it asks the repository once and emits a single result, either
 * success with the data or an error.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取认证信息
 */
suspend fun FlowCollector<MyResult<AuthInfoRes>>.alipayAuthSource(viewModel: LoginViewModel) {
    // 从后台获取认证信息
    val authInfo = viewModel.mRepository.getAuthInfo()
    if (authInfo.isSuccess()) {
        Logger.t("xiaoyi").i("alipayAuth success $authInfo")
        emit(MyResult.success(data = authInfo.data))
    } else {
        Logger.t("xiaoyi").i("alipayAuth error $authInfo")
        // On failure the server's code, message and data are all passed on, so downstream sees
        // whatever the server returned.
        emit(MyResult.error(code = authInfo.code, msg = authInfo.msg, data = authInfo.data))
    }
}
