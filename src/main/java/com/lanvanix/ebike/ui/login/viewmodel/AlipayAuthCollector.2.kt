package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.utils.setAliAuth
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridges an upstream auth flow into a login result flow: each upstream value triggers one Alipay
 * login attempt and one emitted result.
 */
class AlipayAuthCollector(
    private val collector: FlowCollector<MyResult<LoginRes>>,
    private val model: LoginViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Unchecked cast; any upstream value that is not a MyResult throws ClassCastException
        // here.
        val result = value as MyResult<*>

        Logger.t("authlog")
            .i("alipayAuth before loginByAlipay $result mMobile= ${model.mMobile} mCode= ${model.mCode}")
        val mLoginResult =
            model.mRepository.loginByAlipay(result.data.toString(), model.mMobile, model.mCode)
        if (mLoginResult.isSuccess()) {
            // Set only after a successful login, never on failure.
            setAliAuth(true)
            collector.emit(
                MyResult.Success(
                    0,
                    "",
                    mLoginResult.data
                )
            )
        } else {
            collector.emit(MyResult.Error(errorMsg = "支付宝登陆失败"))
        }
    }
}
