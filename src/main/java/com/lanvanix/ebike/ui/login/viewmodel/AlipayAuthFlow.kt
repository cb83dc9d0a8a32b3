/*
 * Turns a flow of upstream results into a cold flow of Alipay auth-code results.
 * bindAlyPayAuthorize wraps the receiver in AlipayAuthFlow, which passes the activity and view
 * model on to the collector.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class AlipayAuthFlow(
    private val flow: Flow<MyResult<*>>,
    private val activity: Activity,
    private val viewModel: LoginViewModel
) {
    /**
     * Each upstream value goes through AlipayAuthCodeCollector, which emits either an auth code or an
     * error downstream.
     */
    suspend fun collectInto(collector: FlowCollector<MyResult<String>>) {
        flow.collect(AlipayAuthCodeCollector(collector, activity, viewModel))
    }
}

/**
 * Nothing runs until the returned flow is collected, and each collection collects the receiver
 * again.
 */
fun Flow<MyResult<*>>.bindAlyPayAuthorize(activity: Activity, viewModel: LoginViewModel): Flow<MyResult<String>> =
    flow { AlipayAuthFlow(this@bindAlyPayAuthorize, activity, viewModel).collectInto(this) }
