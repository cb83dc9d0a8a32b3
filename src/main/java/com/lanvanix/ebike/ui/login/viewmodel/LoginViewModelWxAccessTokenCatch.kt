/*
 * Catch handler for the WeChat login flow: emits an error with a fixed message, ignoring the
 * throwable's details.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun wxAccessTokenFailure(flowCollector: FlowCollector<MyResult<LoginRes>>, e: Throwable) {
    flowCollector.emit(MyResult.error(msg = "请求微信access_code异常"))
}
