/*
 * Runs the Alipay authorization step for each auth-info result. Missing or blank auth info becomes
 * an error. Otherwise the Alipay SDK is called, and its reply is reduced to an auth code or a
 * failure.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

class AlipayAuthTransformCollector(
    private val collector: FlowCollector<MyResult<String>>,
    private val activity: Activity,
    private val viewModel: LoginViewModel
) : FlowCollector<MyResult<AuthInfoRes>> {
    override suspend fun emit(value: MyResult<AuthInfoRes>) {
        Logger.t("xiaoyi").i("alipayAuth transform $value")
        val data = value.data
        if (data == null || data.authInfo == null || data.authInfo.isBlank()) {
            collector.emit(MyResult.error(msg = "获取授权信息失败"))
            return
        }
        // authV2 blocks until the Alipay SDK answers, then returns its reply as a map of strings.
        val authResult = AuthTask(activity).authV2(data.authInfo, true)
        Logger.t("xiaoyi").i("alipayAuth result $authResult")
        val resultStatus = authResult["resultStatus"]
        val resultString = authResult["result"]
        // 解析授权结果
        val result = viewModel.handleAuthResult(resultString ?: "")

        if (resultStatus == "9000" && result["result_code"] == "200") {
            // The auth code is passed on as it is, and it may be null if the parsed reply has no
            // auth_code key.
            collector.emit(MyResult.Success(0, "", result["auth_code"]))
        } else {
            collector.emit(MyResult.error(msg = "授权失败"))
        }
    }
}
