/*
 * Fetches auth info through the view model's repository and re-emits it as a success or error
 * result, logging each outcome under the authlog tag.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResult<AuthInfoRes>>.bindAlyPaySource(model: LoginViewModel) {
    val authResult = model.mRepository.getAuthInfo()
    if (authResult.isSuccess()) {
        Logger.t("authlog").i("alipayAuth success $authResult")
        emit(MyResult.success(data = authResult.data))
    } else {
        Logger.t("authlog").i("alipayAuth error $authResult")
        // Passes on the repository's message, code and data, so callers see the same failure
        // details.
        emit(MyResult.error(msg = authResult.msg, code = authResult.code, data = authResult.data))
    }

}
