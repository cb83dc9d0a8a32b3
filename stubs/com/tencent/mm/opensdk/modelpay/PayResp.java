/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.modelpay.PayResp
 * (WeChat Pay is an outside service; this is not the real SDK). The app does not name it;
 * IWXAPI.handleIntent hands it to WXPayEntryActivity.onResp.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
