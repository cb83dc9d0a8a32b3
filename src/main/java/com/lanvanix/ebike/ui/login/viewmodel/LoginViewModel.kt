/*
 * Drives the login screen: phone-and-code login, message code requests, and Alipay and WeChat
 * authorization and binding. loginByCode and getMsgCode go through requestNet from BaseViewModel,
 * which sets a Loading value on their LiveData and then stores the response. Every flow-based
 * method builds its chain in viewModelScope, runs the stages on IO and collects on Main into its
 * own collector. initWxLogin must run before wechatAuth, because the WeChat client stays null
 * until then; onCleared removes the refresh receiver that initWxLogin registers.
 */
package com.lanvanix.ebike.ui.login.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvanix.ebike.App
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap

class LoginViewModel : BaseViewModel() {
    val mRepository = Injection.provideLoginRepository()
    val mCodeResult = MutableLiveData<MyResult<Any>>()
    val mLoginStatus = MutableLiveData<MyResult<LoginRes>>()
    val mBindResult = MutableLiveData<MyResult<*>>()

    var mLoginType = 1
    var mMobile = ""
    var mCode = ""

    fun saveLoginInfo(loginRes: LoginRes) {
        // Launched in viewModelScope on IO, so saving is cancelled if the ViewModel is cleared
        // first, and the caller gets no signal when it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            persistLoginInfo(loginRes)
        }
    }

    fun loginByCode(phone: String?, code: String?) {
        // A null phone or code is sent as an empty string. mLoginStatus first gets Loading, then
        // whatever requestSuccess receives.
        requestNet(requestBefore = {
            mLoginStatus.value = MyResult.Loading()
        }, requestServer = {
            mRepository.loginByCode(phone ?: "", code ?: "")
        }, requestSuccess = {
            mLoginStatus.value = it
        })
    }

    fun getMsgCode(phone: String) {
        requestNet(requestBefore = {
            mCodeResult.value = MyResult.Loading()
        }, requestServer = {
            mRepository.getMsgCode(phone)
        }, requestSuccess = {
            mCodeResult.value = it
        })
    }

    /**
     * Each flowOn(IO) moves the stages above it, up to the previous flowOn, onto IO, while
     * collection stays on Main. A catch only sees exceptions from stages above it. So a failure in
     * alipayAuthSource goes to alipayAuthInfoFailure, and the later stages then receive only what
     * that handler emits, if anything.
     */
    fun alipayAuth(activity: Activity) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                alipayAuthSource(this@LoginViewModel)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    alipayAuthInfoFailure(it)
                }
                .alipayAuthorize(activity, this@LoginViewModel)
                .flowOn(Dispatchers.IO)
                .catch {
                    alipayAuthorizeFailure(it)
                }
                .alipayLogin(this@LoginViewModel)
                .flowOn(Dispatchers.IO)
                .catch {
                    alipayLoginFailure(it)
                }
                .collect(AlipayAuthCollector(this@LoginViewModel))
        }
    }

    /**
     * Uses the same three-stage layout and catch placement as alipayAuth, with bind-specific
     * sources, failure handlers and collector.
     */
    fun bindAlyPay(activity: Activity) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                bindAlyPaySource(this@LoginViewModel)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    bindAlyPayAuthInfoFailure(it)
                }
                .bindAlyPayAuthorize(activity, this@LoginViewModel)
                .flowOn(Dispatchers.IO)
                .catch {
                    bindAlyPayAuthorizeFailure(it)
                }
                .bindAlyPayAccount(this@LoginViewModel)
                .flowOn(Dispatchers.IO)
                .catch {
                    bindAlyPayAccountFailure(it)
                }
                .collect(BindAlyPayCollector(this@LoginViewModel))
        }
    }

    /**
     * 解析授权回参数
     */
    fun handleAuthResult(result: String): Map<String, String> {
        // Every piece must contain "=", since otherwise indexOf gives -1 and substring throws; an
        // empty result string splits into one such piece. The split is at the first "=", so
        // "a=1&b=x=y" gives a→"1" and b→"x=y", and a repeated key keeps its last value.
        val split = result.split("&")
        val map = HashMap<String, String>()
        split.forEach {
            val index = it.indexOf("=")
            val key = it.substring(0, index)
            val value = it.substring(index + 1)
            map[key] = value
        }
        return map
    }

    private var api: IWXAPI? = null
    private var mWxRefreshReceiver: BroadcastReceiver? = null

    /**
     * 注册微信SDK，微信刷新时重新注册
     */
    fun initWxLogin(context: Context) {
        // Registration happens only once per ViewModel instance. Later calls keep the first client
        // and receiver, even if they pass a different context. The receiver is registered on the
        // application context and unregistered in onCleared.
        if (api != null) {
            return
        }
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
        val br = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        // Registered on the application context so it does not depend on the context passed in; it
        // re-registers the client each time the refresh broadcast arrives.
        App.instance.registerReceiver(br, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        mWxRefreshReceiver = br
    }

    /**
     * 微信授权登录
     */
    fun wechatAuth() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        // If initWxLogin has not run, api is null and the request is silently not sent.
        api?.sendReq(req)
    }

    /**
     * 绑定微信
     */
    fun bindWeChat(code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                // The code argument is passed to the source. The catch turns any upstream
                // exception into WeChatBindErrorHandler's error result, so the exception never
                // reaches the collector.
                WeChatBindFlow(this@LoginViewModel, code).collectInto(this)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    WeChatBindErrorHandler().handle(this, it)
                }
                .collect(WeChatBindCollector(this@LoginViewModel))
        }
    }

    /**
     * 用微信授权返回的code换取access token
     */
    fun wxAccessToken(code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                // The source gets the flow's collector directly, and the failure handler gets the
                // catch's collector, so both can emit into the same stream that
                // WxAccessTokenCollector reads.
                wxAccessTokenSource(code, this)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    wxAccessTokenFailure(this, it)
                }
                .collect(WxAccessTokenCollector(this@LoginViewModel))
        }
    }

    fun test(activity: Activity, authInfo: String) {
        // Has two stages laid out like alipayAuth, and only testTransform gets the activity and
        // authInfo. TestCollector is passed without construction, so every call shares one
        // collector object.
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                testSource(this)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    testSourceFailure(this, it)
                }
                .testTransform(activity, authInfo)
                .flowOn(Dispatchers.IO)
                .catch {
                    testTransformFailure(this, it)
                }
                .collect(TestCollector)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the receiver is released here; api keeps its client.
        mWxRefreshReceiver?.let { App.instance.unregisterReceiver(it) }
    }
}
