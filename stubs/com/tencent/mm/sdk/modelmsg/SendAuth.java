// Stand-in for the old WeChat SDK, which no reachable registry serves.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Only the login response is imitated here; the real SDK's SendAuth also has a Req class for
 * starting a login, which this stub leaves out.
 */
public class SendAuth {
    public static class Resp extends BaseResp {
        public static final String KEY_CODE = "wx_auth_code";

        public String code;
        public String state;

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_CODE, code);
            bundle.putString("wx_auth_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString(KEY_CODE);
            state = bundle.getString("wx_auth_state");
        }
    }
}
