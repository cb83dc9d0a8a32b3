package com.lanvanix.ebike.model.api

import com.lanvanix.ebike.model.bean.AuthInfoRes
import com.lanvanix.ebike.model.bean.ChangeMobileResp
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.model.bean.WxAccessTockenResp
import com.lanvanix.ebike.network.MyResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

//登录相关接口
interface LoginApi {
    /**
     * 发送验证码
     *
     * mobile：必选 11位手机号码
     */
    @FormUrlEncoded
    @POST("send_msg")
    suspend fun getMsgCode(@FieldMap params: Map<String, String>): MyResult<Any>

    /**
     * 验证码登录
     *
     * mobile：必选 11位手机号码
     * smsCode：必选  验证码
     * client：必选 设备唯一标识
     */
    @FormUrlEncoded
    @POST("app_login")
    suspend fun loginByCode(@FieldMap params: Map<String, String>): MyResult<LoginRes>

    /**
     * 阿里登录授权信息获取接口
     */
    @GET("alipay_app_auth_info")
    suspend fun getAuthInfo(): MyResult<AuthInfoRes>

    /**
     * 支付宝登录接口
     *
     * 参数：auth_code：必选 授权码
     *      client：设备唯一标识
     *      mobile：必选 -手机号码
     *      password：必选 -密码
     */
    @FormUrlEncoded
    @POST("alipay_login")
    suspend fun loginByAlipay(@FieldMap params: Map<String, String>): MyResult<LoginRes>

    /**
     * 微信登录
     *
     * wx_id
     * client：设备唯一标识
     * mobile：11位手机号码
     * password
     */
    @FormUrlEncoded
    @POST("wechat_login")
    suspend fun loginByWechat(@FieldMap params: Map<String, String>): MyResult<LoginRes>

    /**
     * 绑定微信
     *
     * wx_id
     * info：签名
     */
    @FormUrlEncoded
    @POST("bind_wechat")
    suspend fun bindWechat(@FieldMap params: Map<String, String>): MyResult<Any>

    /**
     * 绑定支付宝
     *
     * alipay_id：支付宝id
     */
    @FormUrlEncoded
    @POST("bind_alipay")
    suspend fun bindAlipay(@FieldMap params: Map<String, String>): MyResult<Any>

    /**
     * 修改手机号
     *
     * 参数：mobile：必选 11手机号码
     *      mobile_sign：必选 手机签名
     *      sms_code：验证码
     */
    @FormUrlEncoded
    @POST("change_mobile")
    suspend fun changeMobile(@FieldMap params: Map<String, String>): MyResult<ChangeMobileResp>

    /**
     * 微信登录获取 access_token
     */
    @GET()
    suspend fun wxAccessToken(@Url url: String): WxAccessTockenResp
}
