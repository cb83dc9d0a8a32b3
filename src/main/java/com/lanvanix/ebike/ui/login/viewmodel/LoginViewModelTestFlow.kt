/*
 * Requests a message code from the repository and turns the response into a result on the
 * collector.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

//获取验证码并发出结果
suspend fun LoginViewModel.testSource(flowCollector: FlowCollector<MyResult<Any>>) {
    // Loading goes to the LiveData rather than the flow, and postValue allows calling off the main
    // thread.
    mCodeResult.postValue(MyResult.Loading())
    val response= mRepository.getMsgCode("phone")
    if (response.isSuccess()) {
        Logger.t("xiaoyi").i("success $response")
        flowCollector.emit(MyResult.success(data = response.data))
    } else {
        Logger.t("xiaoyi").i("error $response")
        // Failure keeps the server's code, message and data.
        flowCollector.emit(MyResult.error(code = response.code, msg = response.msg, data = response.data))
    }
}
