/*
 * Emits one error result with a fixed authorization message, whatever the throwable is.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResult<String>>.bindAlyPayAuthorizeFailure(e: Throwable) {
    emit(MyResult.error(msg = "授权异常"))
}
