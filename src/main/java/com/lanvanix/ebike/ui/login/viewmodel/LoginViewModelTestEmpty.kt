/*
 * Catch handler for the string-map success flow; it emits nothing and returns at once.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun testTransformFailure(flowCollector: FlowCollector<MyResult.Success<Map<String, String>>>, e: Throwable) {
}
