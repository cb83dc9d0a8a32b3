/*
 * Catch handler for the login step: the throwable is dropped and a fixed login-failure message is
 * emitted.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付宝登录异常
 */
suspend fun FlowCollector<MyResult<LoginRes>>.alipayLoginFailure(e: Throwable) {
    emit(MyResult.error(msg = "支付宝登陆异常"))
}
