/*
 * Shows the site's home page in a full-screen WebView with JavaScript on, after setting up the
 * shared WeChat handle. The URL comes from KZApplication, and a login result in the launching
 * intent may add query parameters before the page loads once.
 */
package com.sohu.kuaizhan.wrapper.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sohu.kuaizhan.share.WeixinShareUtil;
import com.sohu.kuaizhan.wrapper.KZApplication;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * 主界面, 显示站点
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeixinShareUtil.init(this);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = KZApplication.getInstance().getHomePage();
        // A successful WeChat login, sent on by WXEntryActivity, hands its code and state to the site.
        Bundle authBundle = getIntent().getBundleExtra("auth_resp");
        if (authBundle != null) {
            SendAuth.Resp authResp = new SendAuth.Resp();
            authResp.fromBundle(authBundle);
            if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
                url = Uri.parse(url).buildUpon()
                        .appendQueryParameter("code", authResp.code)
                        .appendQueryParameter("state", authResp.state)
                        .build().toString();
            }
        }
        webView.loadUrl(url);
    }
}
