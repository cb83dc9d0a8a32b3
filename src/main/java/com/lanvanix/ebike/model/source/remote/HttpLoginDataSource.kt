/*
 * Implements ILoginDataSource as thin adapters from arguments to LoginApi maps. The code, Alipay
 * and WeChat logins all add CLIENT. Changing the mobile number takes two calls to the same
 * endpoint in order: the first sends the old number's sms_code, and the second sends the value
 * from the first step along with the new mobile and that number's sms_code. wxAccessToken is the
 * only call here that returns the bare response rather than a MyResult.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.api.LoginApi
import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.model.bean.ChangeMobileResp
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.model.bean.WxAccessTockenResp
import com.lanvanix.ebike.network.MyResult

/**
 * Login calls through LoginApi. The SMS code of the Alipay/WeChat logins goes in the "password"
 * field, and the mobile change sends the first step's old_check_code as mobile_sign.
 */
class HttpLoginDataSource(private val api: LoginApi) : ILoginDataSource {

    override suspend fun getMsgCode(phone: String): MyResult<Any> {
        return api.getMsgCode(mapOf("mobile" to phone))
    }

    override suspend fun loginByCode(phone: String, code: String): MyResult<LoginRes> {
        return api.loginByCode(mapOf("mobile" to phone, "smsCode" to code, "client" to CLIENT))
    }

    override suspend fun getAuthInfo(): MyResult<AuthInfoRes> {
        // No map is sent; like every call built by RetrofitClient, the request carries the saved
        // Authorization header.
        return api.getAuthInfo()
    }

    override suspend fun loginByAlipay(authCode: String, mobile: String, code: String): MyResult<LoginRes> {
        return api.loginByAlipay(mapOf("auth_code" to authCode, "client" to CLIENT, "mobile" to mobile, "password" to code))
    }

    override suspend fun wxAccessToken(code: String): WxAccessTockenResp {
        // The code is put straight into a relative URL string, query included, rather than into a
        // map, so it is sent exactly as given.
        return api.wxAccessToken("wx_access_token?code=$code")
    }

    override suspend fun loginByWechat(authCode: String, mobile: String, code: String): MyResult<LoginRes> {
        // The WeChat identifier comes in as authCode and is sent as wx_id.
        return api.loginByWechat(mapOf("wx_id" to authCode, "client" to CLIENT, "mobile" to mobile, "password" to code))
    }

    override suspend fun bindWechat(authCode: String): MyResult<Any> {
        return api.bindWechat(mapOf("wx_id" to authCode))
    }

    override suspend fun bindAlipay(authCode: String): MyResult<Any> {
        return api.bindAlipay(mapOf("alipay_id" to authCode))
    }

    override suspend fun changeMobileFirst(oldMobileCode: String): MyResult<ChangeMobileResp> {
        // The first step sends only the SMS code for the current number.
        return api.changeMobile(mapOf("sms_code" to oldMobileCode))
    }

    override suspend fun changeMobileSecond(oldCheckCode: String, newMobile: String, newMobileCode: String): MyResult<ChangeMobileResp> {
        // Same endpoint as the first step; this map adds mobile_sign and the new mobile next to
        // the new number's sms_code.
        return api.changeMobile(mapOf("mobile_sign" to oldCheckCode, "mobile" to newMobile, "sms_code" to newMobileCode))
    }

    companion object {
        /** The device identifier the login endpoints ask for. */
        const val CLIENT = "android"
    }
}
