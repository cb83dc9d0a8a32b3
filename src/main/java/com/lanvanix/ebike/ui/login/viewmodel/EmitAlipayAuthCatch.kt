/*
 * Catch handler for the auth-info flow: it logs the throwable and emits an error carrying its
 * message, which may be null.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求异常状态
 */
suspend fun FlowCollector<MyResult<AuthInfoRes>>.alipayAuthInfoFailure(e: Throwable) {
    Logger.t("xiaoyi").i("alipayAuth catch $e")
    // 将异常转换为错误结果发送
    emit(MyResult.error(msg = e.message))
}
