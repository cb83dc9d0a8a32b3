/*
 * Receives result values, logs each under the authlog tag and stores it in the view model's
 * mBindResult.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

class BindAlyPayCollector(private val model: LoginViewModel) : FlowCollector<MyResult<*>> {

    override suspend fun emit(value: MyResult<*>) {
        Logger.t("authlog").i("alipayAuth collect $value")
        // Each emission overwrites the previous value, so only the latest result is held.
        model.mBindResult.value = value
    }

}
