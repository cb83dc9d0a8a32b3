/*
 * Each login path returns a LoginRes inside MyResult. wxAccessToken alone returns its response
 * bare. Changing the mobile number takes two calls in order: changeMobileFirst with the current
 * number's SMS code, then changeMobileSecond with the check value from that step, the new mobile
 * and its code.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.model.bean.ChangeMobileResp
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.model.bean.WxAccessTockenResp
import com.lanvanix.ebike.network.MyResult

/**
 * Login, third-party account binding and the two-step mobile change.
 */
interface ILoginDataSource {
    suspend fun getMsgCode(phone: String): MyResult<Any>
    suspend fun loginByCode(phone: String, code: String): MyResult<LoginRes>
    suspend fun getAuthInfo(): MyResult<AuthInfoRes>
    suspend fun loginByAlipay(authCode: String, mobile: String, code: String): MyResult<LoginRes>
    /**
     * The result is not wrapped in MyResult, so callers cannot use isSuccess on it.
     */
    suspend fun wxAccessToken(code: String): WxAccessTockenResp
    suspend fun loginByWechat(authCode: String, mobile: String, code: String): MyResult<LoginRes>
    suspend fun bindWechat(authCode: String): MyResult<Any>
    suspend fun bindAlipay(authCode: String): MyResult<Any>
    suspend fun changeMobileFirst(oldMobileCode: String): MyResult<ChangeMobileResp>
    suspend fun changeMobileSecond(oldCheckCode: String, newMobile: String, newMobileCode: String): MyResult<ChangeMobileResp>
}
