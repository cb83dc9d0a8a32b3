/*
 * Catch handler for the authorize step: it drops the throwable and emits a fixed error message.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取支付宝授权异常
 */
suspend fun FlowCollector<MyResult<String>>.alipayAuthorizeFailure(e: Throwable) {
    emit(MyResult.error(msg = "授权异常"))
}
