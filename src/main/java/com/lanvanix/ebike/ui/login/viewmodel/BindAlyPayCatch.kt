/*
 * Logs a caught throwable under the authlog tag, then emits an error result carrying that
 * throwable's message, which may be null.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResult<AuthInfoRes>>.bindAlyPayAuthInfoFailure(e: Throwable) {
    Logger.t("authlog").i("alipayAuth catch $e")
    emit(MyResult.error(msg = e.message))
}
