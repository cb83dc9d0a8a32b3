/*
 * Chains the bind step after authorization: bindAlyPayAccount builds a cold flow that collects the
 * receiver through AlipayBindCollector and passes its results downstream.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class AlipayBindFlow(
    private val flow: Flow<MyResult<*>>,
    private val viewModel: LoginViewModel
) {
    suspend fun collectInto(collector: FlowCollector<MyResult<*>>) {
        flow.collect(AlipayBindCollector(collector, viewModel))
    }
}

fun Flow<MyResult<*>>.bindAlyPayAccount(viewModel: LoginViewModel): Flow<MyResult<*>> =
    flow { AlipayBindFlow(this@bindAlyPayAccount, viewModel).collectInto(this) }
