/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.WXAPIFactory and the IWXAPI it
 * makes (WeChat sign-in and billing is an outside service; this is not the real SDK).
 *
 * sendReq answers as the WeChat app would, provided the WeChat app (package com.tencent.mm) is
 * installed (else it returns false and nothing happens, as the real SDK does): it starts the
 * app's <packageName>.wxapi.WXEntryActivity / WXPayEntryActivity (FLAG_ACTIVITY_NEW_TASK) with
 * extras that handleIntent turns into the response and hands to the handler's onResp.
 *  - SendAuth.Req: a SendAuth.Resp with ERR_OK, code "wx-" + the signed-in WeChat account
 *    (setAuthAccount; "wechat-user" until set) and the request's state.
 *  - PayReq: a PayResp (type COMMAND_PAY_BY_WX) with ERR_USER_CANCEL (unpaid), unless a test
 *    called setPayAnswer(true), then ERR_OK (paid).
 * setPayAnswer and setAuthAccount are not in the real SDK: they are for tests only, and no app
 * code may call them. They are static and last for the JVM: a test that sets them resets them.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    public static final String DEFAULT_AUTH_ACCOUNT = "wechat-user";
    private static volatile boolean payAnswerPaid = false;
    private static volatile String authAccount = DEFAULT_AUTH_ACCOUNT;

    private WXAPIFactory() {
    }

    /** Tests only: true makes the next WeChat payments succeed (ERR_OK); false (default) cancels. */
    public static void setPayAnswer(boolean paid) {
        payAnswerPaid = paid;
    }

    /** Tests only: the WeChat account that signs in; the auth code is "wx-" + account. */
    public static void setAuthAccount(String account) {
        authAccount = account == null ? DEFAULT_AUTH_ACCOUNT : account;
    }

    /**
     * appId and checkSignature are ignored here, while the real factory uses both.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context);
    }

    private static final String TYPE = "type";
    private static final String ERR_CODE = "errCode";
    private static final String ERR_STR = "errStr";
    private static final String TRANSACTION = "transaction";
    private static final String AUTH_CODE = "code";
    private static final String AUTH_STATE = "state";
    private static final String PREPAY_ID = "prepayId";

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            Context app = context == null ? null : context.getApplicationContext();
            this.context = app != null ? app : context;
        }

        /**
         * appId is ignored: unlike the real SDK, nothing is registered, and only the WeChat
         * install is checked.
         */
        @Override
        public boolean registerApp(String appId) {
            return weChatInstalled();
        }

        private boolean weChatInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // No field of the request is checked here, while the real SDK refuses a request whose
            // checkArgs fails.
            if (req == null || context == null || !weChatInstalled()) return false;
            String activity;
            Intent intent = new Intent();
            intent.putExtra(TYPE, req.getType());
            intent.putExtra(TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                activity = ".wxapi.WXEntryActivity";
                intent.putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                intent.putExtra(AUTH_CODE, "wx-" + authAccount);
                intent.putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                activity = ".wxapi.WXPayEntryActivity";
                boolean paid = payAnswerPaid;
                intent.putExtra(ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                intent.putExtra(ERR_STR, paid ? "" : "用户取消");
                intent.putExtra(PREPAY_ID, ((PayReq) req).prepayId);
            } else {
                return false;
            }
            String pkg = context.getPackageName();
            intent.setComponent(new ComponentName(pkg, pkg + activity));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(TYPE)) return false;
            BaseResp resp;
            int type = intent.getIntExtra(TYPE, 0);
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(AUTH_CODE);
                auth.state = intent.getStringExtra(AUTH_STATE);
                resp = auth;
            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(PREPAY_ID);
                resp = pay;
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(ERR_STR);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
