/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.modelbase.BaseReq
 * (WeChat sign-in and billing is an outside service; this is not the real SDK).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
