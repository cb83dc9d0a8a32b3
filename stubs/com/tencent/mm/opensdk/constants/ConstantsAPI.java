/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.constants.ConstantsAPI
 * (WeChat sign-in and billing is an outside service; this is not the real SDK).
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
