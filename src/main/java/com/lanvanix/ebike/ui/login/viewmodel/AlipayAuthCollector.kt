/*
 * Collectors for the Alipay login chain: AlipayAuthCodeCollector turns the server's auth info into
 * an Alipay auth code, AlipayLoginCollector trades that code for a login through the repository,
 * and AlipayAuthCollector stores the final result in the view model's mLoginStatus. Each collector
 * passes its result on by calling emit on the collector it wraps, so errors travel down the same
 * path as successes.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.utils.setAliAuth
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录结果收集者
 */
class AlipayAuthCollector(private val viewModel: LoginViewModel) :
    FlowCollector<MyResult<LoginRes>> {
    override suspend fun emit(value: MyResult<LoginRes>) {
        Logger.t("xiaoyi").i("alipayAuth collect $value")
        // Every emission, error or success, replaces the status value, so the last one emitted is
        // what observers end up with.
        viewModel.mLoginStatus.value = value;
    }
}

class AlipayLoginCollector(
    private val collector: FlowCollector<MyResult<LoginRes>>,
    private val model: LoginViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The upstream value must be a MyResult; a value of any other type makes this cast throw.
        val result = value as MyResult<*>
        // A failed authorization is passed on with its message; no login is sent for it.
        if (result is MyResult.Error) return collector.emit(MyResult.error(msg = result.msg))

        Logger.t("authlog")
            .i("alipayAuth before loginByAlipay $result mMobile= ${model.mMobile} mCode= ${model.mCode}")
        val loginResult =
            model.mRepository.loginByAlipay(result.data.toString(), model.mMobile, model.mCode)
        if (loginResult.isSuccess()) {
            // The Alipay-auth flag is set only after a successful login, and before the result is
            // emitted.
            setAliAuth(true)
            collector.emit(
                MyResult.Success(
                    0,
                    "",
                    loginResult.data
                )
            )
        } else {
            // The server's code is kept: 3001 (no phone bound yet) sends the user to bind one.
            collector.emit(MyResult.Error(loginResult.code, "支付宝登陆失败"))
        }
    }
}

class AlipayAuthCodeCollector(
    private val collector: FlowCollector<MyResult<String>>,
    private val activity: Activity,
    private val viewModel: LoginViewModel
) : FlowCollector<MyResult<*>> {
    override suspend fun emit(value: MyResult<*>) {
        Logger.t("liwen").i("alipayAuth transform $value")
        val data = value.data as AuthInfoRes?
        val authInfo = data?.authInfo
        if (data == null || authInfo.isNullOrBlank()) {
            collector.emit(MyResult.error(msg = "获取授权信息失败"))
        } else {
            val result = AuthTask(activity).authV2(authInfo, true)
            Logger.t("liwen").i("alipayAuth result $result")
            val resultStatus = result["resultStatus"]
            val resultInfo = result["result"]
            val resultMap = viewModel.handleAuthResult(resultInfo ?: "")
            // Both checks must pass: a status of 9000 with a result_code of 202, for example,
            // still counts as a failure.
            if (resultStatus == "9000" && resultMap["result_code"] == "200") {
                val authCode = resultMap["auth_code"]
                collector.emit(MyResult.Success(0, "", authCode))
            } else {
                collector.emit(MyResult.Error(errorMsg = "授权失败"))
            }
        }
    }
}
