/*
 * Covers SMS-code sign-in, Alipay and WeChat sign-in and binding, and a two-step mobile number
 * change, all by forwarding to HttpLoginDataSource. getInstance builds one shared repository on
 * first use. The methods keep no state between calls. Any ordering, such as calling
 * changeMobileFirst before changeMobileSecond, is therefore carried only by the values the caller
 * passes back in.
 */
package com.lanvanix.ebike.model.source.repository

import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.model.bean.ChangeMobileResp
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.model.bean.WxAccessTockenResp
import com.lanvanix.ebike.model.source.remote.HttpLoginDataSource
import com.lanvanix.ebike.model.source.remote.ILoginDataSource
import com.lanvanix.ebike.network.MyResult

/**
 * 描述：Login类的仓库
 */
class LoginRepository(private val httpDataSource: HttpLoginDataSource) : ILoginDataSource {
    companion object {
        private var repository: LoginRepository? = null
        /**
         * The data source given on the first call is the one every later caller shares. Arguments
         * passed afterwards are ignored.
         */
        fun getInstance(httpDataSource: HttpLoginDataSource): LoginRepository {
            return repository ?: LoginRepository(httpDataSource).also { repository = it }
        }
    }

    override suspend fun getMsgCode(phone: String): MyResult<Any> {
        return httpDataSource.getMsgCode(phone)
    }

    override suspend fun loginByCode(phone: String, code: String): MyResult<LoginRes> {
        return httpDataSource.loginByCode(phone, code)
    }

    override suspend fun getAuthInfo(): MyResult<AuthInfoRes> {
        return httpDataSource.getAuthInfo()
    }

    /**
     * authCode, mobile and code are forwarded in this order, and no checks are made on them here.
     */
    override suspend fun loginByAlipay(authCode: String, mobile: String, code: String): MyResult<LoginRes> {
        return httpDataSource.loginByAlipay(authCode, mobile, code)
    }

    /**
     * Unlike every other method here, this returns WxAccessTockenResp directly rather than inside
     * MyResult. The caller therefore gets no MyResult to inspect for failure.
     */
    override suspend fun wxAccessToken(code: String): WxAccessTockenResp {
        return httpDataSource.wxAccessToken(code)
    }

    override suspend fun loginByWechat(authCode: String, mobile: String, code: String): MyResult<LoginRes> {
        return httpDataSource.loginByWechat(authCode, mobile, code)
    }

    override suspend fun bindWechat(authCode: String): MyResult<Any> {
        return httpDataSource.bindWechat(authCode)
    }

    override suspend fun bindAlipay(authCode: String): MyResult<Any> {
        return httpDataSource.bindAlipay(authCode)
    }

    override suspend fun changeMobileFirst(oldMobileCode: String): MyResult<ChangeMobileResp> {
        return httpDataSource.changeMobileFirst(oldMobileCode)
    }

    /**
     * This class stores nothing from changeMobileFirst. Any value linking the two steps must be
     * supplied again by the caller.
     */
    override suspend fun changeMobileSecond(oldCheckCode: String, newMobile: String, newMobileCode: String): MyResult<ChangeMobileResp> {
        return httpDataSource.changeMobileSecond(oldCheckCode, newMobile, newMobileCode)
    }

}
