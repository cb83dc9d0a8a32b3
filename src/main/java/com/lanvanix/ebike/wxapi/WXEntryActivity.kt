/*
 * Receives WeChat's return intent after a login authorization request and turns the SDK's SendAuth
 * response into an AuthEvent on the default EventBus. onCreate and onNewIntent both send the
 * current intent through wxHandleIntent, which builds the IWXAPI once and lets it call back onReq
 * or onResp. onResp picks a message by error code. backToLogin logs it and sendAuthResult posts
 * it, and then the activity finishes.
 */
package com.lanvanix.ebike.wxapi

import android.os.Bundle
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.App
import com.lanvanix.ebike.ui.login.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Created on the first call to wxHandleIntent and kept, so later intents reuse the same
     * instance.
     */
    lateinit var wxApi: IWXAPI
    private val mViewModel: LoginViewModel by lazy {   //实例化viewModel
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxHandleIntent()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // wxHandleIntent reads this.intent, so the new intent must replace the stored one first or
        // the previous response would be handled again.
        setIntent(intent)
        wxHandleIntent()
    }

    private fun wxHandleIntent() {
        if (!(::wxApi.isInitialized)) {
            wxApi = WXAPIFactory.createWXAPI(App.instance, "WX_APP_ID_PLACEHOLDER", false);
        }
        wxApi.handleIntent(this.intent, this)//处理微信返回到第三方应用程序的数据
    }

    override fun onReq(baseReq: BaseReq?) {
        Logger.t("xiaoyi").i("onReq $baseReq")
    }

    /**
     * 发送一个sendReq后,收到微信的回应结果
     * @param baseResp BaseResponse
     */
    override fun onResp(baseResp: BaseResp?) {
        Logger.t("xiaoyi").i("onResp ${baseResp?.errCode} ${baseResp?.errStr}")
        // Other response types are only logged: no event is posted and the activity stays open.
        if (baseResp is SendAuth.Resp) {
            when (baseResp.errCode) {
                // Success posts the code with a success message, while the other branches also
                // show their message as a long toast.
                BaseResp.ErrCode.ERR_OK -> {
                    //用户换取access_token的code
                    val code = baseResp.code
                    // Only a granted authorization passes a non-empty code; subscribers can treat
                    // an empty string as failure.
                    backToLogin(code, "微信登录授权成功")
                    // finish comes after posting, so the event is already on the bus when the
                    // screen closes.
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    backToLogin("", "微信登录授权取消")
                    Toast.makeText(this, "微信登录授权取消", Toast.LENGTH_LONG).show()
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    backToLogin("", "微信登录授权失败")
                    Toast.makeText(this, "微信登录授权失败", Toast.LENGTH_LONG).show()
                    finish()
                }
                else -> {
                    backToLogin("", "微信登录授权")
                    Toast.makeText(this, "微信登录授权", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }

    }

    /**
     * 通过EventBus返回登录请求结果
     * @param code String
     * @param msg String
     */
    private fun sendAuthResult(code: String, msg: String) {
        EventBus.getDefault().post(AuthEvent(code, msg))
    }

    private fun backToLogin(code: String, msg: String) {
        Logger.t("xiaoyi").i("backToLogin $code $msg")
        sendAuthResult(code, msg)
    }
}
