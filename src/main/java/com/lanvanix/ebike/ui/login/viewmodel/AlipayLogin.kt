/*
 * Turns an upstream flow into a login result flow, where AlipayLoginCollector decides what each
 * upstream value emits.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<Any?>.alipayLogin(model: LoginViewModel): Flow<MyResult<LoginRes>> = flow {
    // Nothing upstream runs until the returned flow is itself collected.
    this@alipayLogin.collect(AlipayLoginCollector(this, model))
}
