/*
 * Emits a throwable from the WeChat bind as an error result carrying its message.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

class WeChatBindErrorHandler {
    suspend fun handle(collector: FlowCollector<MyResult<*>>, e: Throwable) {
        collector.emit(MyResult.error<Any>(msg = "bindWeChat 异常 ${e.message}"))
    }
}
