// Stand-in for the old WeChat SDK, which no reachable registry serves.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
    public static final String KEY_REQ = "wx_req";
}
