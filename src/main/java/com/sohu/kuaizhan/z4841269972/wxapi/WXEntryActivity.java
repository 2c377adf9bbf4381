/*
 * Receives callbacks from WeChat through the shared API handle in WeixinShareUtil and finishes
 * after every request or response. Login responses are packed into a bundle and forwarded to
 * MainActivity. Other responses show a toast with the share result.
 */
package com.sohu.kuaizhan.z4841269972.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sohu.kuaizhan.share.WeixinShareUtil;
import com.sohu.kuaizhan.wrapper.activity.MainActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * 本类部署在网站包内, 响应微信的调用
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a process restart mWeixinApi is unset; create it so the callback is still handled.
        if(WeixinShareUtil.mWeixinApi == null){
            WeixinShareUtil.init(this);
        }
        // handleIntent passes the callback to onReq or onResp below.
        if(WeixinShareUtil.mWeixinApi != null){
            WeixinShareUtil.mWeixinApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent return this callback instead of the one the
        // activity was started with.
        setIntent(intent);
        if(WeixinShareUtil.mWeixinApi != null){
            WeixinShareUtil.mWeixinApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not served; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if(baseResp instanceof SendAuth.Resp){
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            Bundle b = new Bundle();
            // The response is flattened into a bundle under the auth_resp extra, so MainActivity
            // can rebuild it from the intent.
            authResp.toBundle(b);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("auth_resp", b);
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            // Error codes other than these three show no toast.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Runs for every response type, so this entry activity never stays open after a callback.
        finish();
    }


}
