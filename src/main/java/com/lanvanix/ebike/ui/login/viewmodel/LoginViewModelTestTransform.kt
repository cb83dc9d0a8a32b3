package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun transformAuth(
    flowCollector: FlowCollector<MyResult.Success<Map<String, String>>>,
    flow: Flow<MyResult<*>>, activity: Activity,
    authInfo: String,

    ) {
    // Starts one Alipay authorization for every upstream item, so a flow with several items
    // prompts several times.
    flow.collect {
        authEmit(flowCollector, it, activity, authInfo)
    }
}
