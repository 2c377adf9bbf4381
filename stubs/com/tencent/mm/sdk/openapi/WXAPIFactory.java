// Stand-in for the old WeChat SDK, which no reachable registry serves.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
    /** The API reads WeChat's answer from the intent's extras: a response (a login's has a code) or a request. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return (intent, handler) -> {
            if (intent.hasExtra(BaseResp.KEY_ERR_CODE)) {
                BaseResp resp = intent.hasExtra(SendAuth.Resp.KEY_CODE) ? new SendAuth.Resp() : new BaseResp();
                resp.fromBundle(intent.getExtras());
                handler.onResp(resp);
            } else if (intent.hasExtra(BaseReq.KEY_REQ)) {
                handler.onReq(new BaseReq());
            } else {
                return false;
            }
            return true;
        };
    }
}
