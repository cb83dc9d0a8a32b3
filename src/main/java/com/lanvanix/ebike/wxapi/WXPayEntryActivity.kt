/*
 * Receives WeChat's return intent after a payment request and reports the outcome as a PayEvent on
 * the default EventBus. onCreate and onNewIntent send the current intent through wxHandleIntent,
 * whose single IWXAPI calls back onResp. Only pay-command responses are mapped, and payJump posts
 * the event and then finishes.
 */
package com.lanvanix.ebike.wxapi

import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.App
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            wxHandleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so wxHandleIntent handles the newly delivered response.
        setIntent(intent)
        wxHandleIntent()
    }

    private fun wxHandleIntent() {
        if (!(::wxApi.isInitialized)) {
            wxApi = WXAPIFactory.createWXAPI(App.instance, "WX_APP_ID_PLACEHOLDER", false);
        }
        wxApi.handleIntent(this.intent, this)//处理微信返回到第三方应用程序的数据
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     * @param req BaseReq
     */
    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other command type are ignored and leave the activity open.
        if (resp.type== ConstantsAPI.COMMAND_PAY_BY_WX){
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Logger.t("xiaoyi").d("onResp: resp.errCode = 0   支付成功")
                    payJump(true, "支付成功")
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Logger.t("xiaoyi").d("onResp: resp.errCode = -2  用户取消")
                    payJump(false, "用户取消")
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    Logger.t("xiaoyi").d("onResp: resp.errCode = -1  支付错误")
                    payJump(false, "支付错误")
                }
                else -> {
                    // Unlisted codes close the screen without posting, so subscribers get no
                    // PayEvent for them.
                    finish()
                }
            }
        }
    }

    /**
     * 微信支付结果回调
     * @param success Boolean
     * @param errMsg String
     */
    private fun payJump(success: Boolean, errMsg: String) {
        Logger.t("xiaoyi").i("payJump success: $success msg: $errMsg")
        // Every mapped code ends here, so the event is posted before the activity closes.
        EventBus.getDefault().post(PayEvent(success, errMsg))
        this.finish()
    }

}
