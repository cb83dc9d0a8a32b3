package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every upstream value produces exactly one emission downstream, success or error.
 */
suspend fun FlowCollector<MyResult<LoginRes>>.alipayAuthTransform(flow: Flow<Any?>, model: LoginViewModel) {
    flow.collect(AlipayAuthCollector(this, model))
}
