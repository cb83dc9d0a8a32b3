/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (Alipay sign-in is an outside
 * service; this is not the real SDK). authV2 answers as an authorising user would:
 *   resultStatus "9000", memo "", result
 *   "success=true&result_code=200&app_id=<app_id>&auth_code=<code>&scope=kuaijie&user_id=<account>"
 * where <app_id> is the authInfo's app_id parameter ("" if it has none) and
 * <code> = "ali-" + account + "-" + <app_id with anything but [A-Za-z0-9_] dropped>, or
 * "ali-" + account when there is no app_id: the same for the same account and app every time.
 * The account is "alipay-user" until a test calls setAuthAccount (not in the real SDK; tests only,
 * no app code may call it; static for the JVM, so a test that sets it resets it).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public static final String DEFAULT_AUTH_ACCOUNT = "alipay-user";
    private static volatile String authAccount = DEFAULT_AUTH_ACCOUNT;

    public AuthTask(Activity activity) {
    }

    /** Tests only: the Alipay account that authorises. */
    public static void setAuthAccount(String account) {
        authAccount = account == null ? DEFAULT_AUTH_ACCOUNT : account;
    }

    /**
     * authInfo's signature is never checked, isShowLoading is ignored and nothing blocks. The real
     * authV2 waits for the user in Alipay, so it must not run on the main thread.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String appId = "";
        if (authInfo != null) {
            for (String pair : authInfo.split("&")) {
                if (pair.startsWith("app_id=")) appId = pair.substring("app_id=".length());
            }
        }
        String account = authAccount;
        String key = appId.replaceAll("[^A-Za-z0-9_]", "");
        String code = "ali-" + account + (key.isEmpty() ? "" : "-" + key);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + code
                + "&scope=kuaijie&user_id=" + account);
        return result;
    }
}
