package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 授权信息转换
 */
suspend fun FlowCollector<MyResult<String>>.collectAlipayAuthTransform(
    flow: Flow<MyResult<AuthInfoRes>>,
    activity: Activity,
    viewModel: LoginViewModel
): Unit {
    // Each item from the flow is turned into an auth-code result and emitted to this collector.
    val authTransformCollector = AlipayAuthTransformCollector(this, activity, viewModel)
    flow.collect(authTransformCollector)
}
