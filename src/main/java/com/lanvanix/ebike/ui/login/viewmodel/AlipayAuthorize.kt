/*
 * Builds a flow of auth codes from a flow of auth-info results. Each upstream item goes through
 * AlipayAuthTransformCollector, which emits into this new flow.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 授权信息转换
 */
fun Flow<MyResult<AuthInfoRes>>.alipayAuthorize(
    activity: Activity,
    viewModel: LoginViewModel
): Flow<MyResult<String>> = flow {
    val authTransformCollector = AlipayAuthTransformCollector(this, activity, viewModel)
    this@alipayAuthorize.collect(authTransformCollector)
}
