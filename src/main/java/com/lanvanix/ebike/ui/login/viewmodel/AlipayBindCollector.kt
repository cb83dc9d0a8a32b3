/*
 * Sends the value from each upstream result to the server as an Alipay bind request. It turns the
 * reply into a success or a fixed error message, and marks Alipay as authorized on success.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.utils.setAliAuth
import kotlinx.coroutines.flow.FlowCollector

class AlipayBindCollector(
    private val collector: FlowCollector<MyResult<*>>,
    private val viewModel: LoginViewModel
) : FlowCollector<MyResult<*>> {
    override suspend fun emit(value: MyResult<*>) {
        Logger.t("liwen").i("alipayAuth before loginByAlipay $value mMobile= ${viewModel.mMobile} mCode= ${viewModel.mCode}")
        // A failed authorization is passed on as it is; no bind is sent for it.
        if (value is MyResult.Error) return collector.emit(value)
        // A null data becomes the string "null" through toString().
        val result = viewModel.mRepository.bindAlipay(value.data.toString())
        // Code 3001 is treated the same as 0.
        if (result.code == 0 || result.code == 3001) {
            setAliAuth(true)
            collector.emit(MyResult.Success(0, "", result.data))
        } else {
            collector.emit(MyResult.Error<Any>(errorMsg = "支付宝登陆失败"))
        }
    }
}
