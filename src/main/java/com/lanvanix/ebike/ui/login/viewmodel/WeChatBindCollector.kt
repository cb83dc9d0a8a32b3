/*
 * Final collector of a WeChat bind flow: logs each result and stores it in mBindResult, each one
 * replacing the last.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

class WeChatBindCollector(private val viewModel: LoginViewModel) : FlowCollector<MyResult<*>> {
    override suspend fun emit(result: MyResult<*>) {
        Logger.i("wxAccessToken collect $result")
        viewModel.mBindResult.value = result
    }
}
