/*
 * Emits one error result with a fixed login message, whatever the throwable is.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResult<Any?>>.bindAlyPayAccountFailure(e: Throwable) {
    emit(MyResult.error(msg = "支付宝登陆异常"))
}
