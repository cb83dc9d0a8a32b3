package com.lanvanix.ebike.ui.login.viewmodel

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录结果收集者
 */
class AlipayAuthCollector<T>(private val viewModel: LoginViewModel) :
    FlowCollector<MyResult<LoginRes>> {
    /**
     * Each result overwrites the login status, so observers only see the latest value.
     */
    override suspend fun emit(value: MyResult<LoginRes>) {
        Logger.t("xiaoyi").i("alipayAuth collect $value")
        // Assigning value from a coroutine not on the main thread would throw for LiveData.
        viewModel.mLoginStatus.value = value;
    }
}
