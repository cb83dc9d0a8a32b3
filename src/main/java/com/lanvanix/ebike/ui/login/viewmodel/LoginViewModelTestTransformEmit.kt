/*
 * Runs Alipay authorization with the given auth info and emits the result map as a success with
 * code 0 and an empty message.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun authEmit(
    flowCollector: FlowCollector<MyResult.Success<Map<String, String>>>,
    item: MyResult<*>,
    activity: Activity,
    authInfo: String
) {
    val result = AuthTask(activity).authV2(authInfo, true)
    flowCollector.emit(MyResult.Success(0, "", result))
}
