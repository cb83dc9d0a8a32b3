/*
 * Singleton collector for successful string-map results; each received value is logged under the
 * "xiaoyi" tag and nothing more.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

object TestCollector : FlowCollector<MyResult.Success<Map<String, String>>> {
    override suspend fun emit(value: MyResult.Success<Map<String, String>>) {
        Logger.t("xiaoyi").i("collect $value")
    }
}
