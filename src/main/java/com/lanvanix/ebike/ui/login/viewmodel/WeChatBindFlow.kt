/*
 * Binds a WeChat code with one repository call and emits exactly one result: either success with
 * the returned data, or the server's code and message.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.utils.setWxAuth
import kotlinx.coroutines.flow.FlowCollector

class WeChatBindFlow(
    private val viewModel: LoginViewModel,
    private val code: String
) {
    suspend fun collectInto(collector: FlowCollector<MyResult<*>>) {
        val result = viewModel.mRepository.bindWechat(code)
        Logger.i("bindWeChat $result")
        // Code 3001 counts as success like 0, so WeChat is also marked as authorized.
        if (result.code == 0 || result.code == 3001) {
            setWxAuth(true)
            collector.emit(MyResult.Success(0, "", result.data))
        } else {
            collector.emit(MyResult.error<Any>(result.code, result.msg))
        }
    }
}
