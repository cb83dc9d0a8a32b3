/*
 * Wraps a result flow so that each upstream item triggers an authorization whose outcome is
 * emitted downstream.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<MyResult<*>>.testTransform(
    activity: Activity,
    authInfo: String,

    ) = flow<MyResult.Success<Map<String, String>>> {
    // The upstream is collected only when the returned flow is collected.
    this@testTransform.collect {
        authEmit(this@flow, it, activity, authInfo)
    }
}
