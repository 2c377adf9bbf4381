/*
 * Keeps one static WeChat API handle, built from the application context; init must run before
 * anyone reads it.
 */
package com.sohu.kuaizhan.share;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WeixinShareUtil {
    public static IWXAPI mWeixinApi;

    public static void init(Context context) {
        mWeixinApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WEIXIN_APP_ID");
    }
}
