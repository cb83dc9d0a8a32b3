/*
 * Catch handler for a result flow: logs the throwable, then emits an error carrying only its
 * message.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun testSourceFailure(flowCollector: FlowCollector<MyResult<Any>>, e: Throwable) {
    Logger.t("xiaoyi").i("catch $e")
    flowCollector.emit(MyResult.error(msg = e.message))
}
