/*
 * Robolectric tests that drive the app's own activities and application object against the stub
 * SDKs. Helpers start an activity through its full lifecycle, read the URL that the main WebView
 * last loaded, and hand WeChat responses to WXEntryActivity as intent extras, the way the stub API
 * expects to find them. Some tests clear the static WeChat handle to check which screen sets it.
 */
package com.sohu.kuaizhan.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sohu.kuaizhan.share.WeixinShareUtil;
import com.sohu.kuaizhan.wrapper.activity.MainActivity;
import com.sohu.kuaizhan.wrapper.sdk.model.SiteInfo;
import com.sohu.kuaizhan.z4841269972.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String HOME = "https://example.com/";
    /**
     * The cast fails unless Robolectric builds the application as KZApplication.
     */
    private final KZApplication app = (KZApplication) RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so onCreate is done when the activity is returned.
     */
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Relies on MainActivity setting the WebView itself as the content view, so it is the first
     * child of the content frame.
     */
    private static String shownUrl(Activity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    /**
     * The stub API picks SendAuth.Resp when the login code key is present in the extras, and a
     * plain BaseResp otherwise.
     */
    private static Activity answer(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return start(WXEntryActivity.class, new Intent().putExtras(extras));
    }

    @Test
    public void startReadsManifestAndSubscribesChannels() {
        // Expected values are listed in the same order as the getters below.
        assertEquals(Arrays.asList(HOME, "4841269972", "master", "YOUR_AES_PWD", "YOUR_REQUEST_TOKEN", "Site", "1.1.0", "1.2"),
                Arrays.asList(app.getHomePage(), app.getSiteId(), app.getMasterPushChannel(), app.getAespwd(),
                        app.getRequestToken(), app.getAppname(), app.getCodeVersion(), app.getJsVersion()));
        // Each channel must point at MainActivity in the file that the stub PushService.subscribe
        // writes.
        for (String channel : new String[]{"w4841269972", "master"}) {
            assertEquals(MainActivity.class.getName(), app.getSharedPreferences("avoscloud_push", 0).getString(channel, null));
        }
    }

    @Test
    public void onlyCompleteSiteInfoBecomesHomePageOfNextStart() {
        SiteInfo info = new SiteInfo();
        info.siteUrl = "https://example.org/";
        info.logo = "logo.png";
        // A record without a name, and then null, must both leave the home page unchanged.
        app.setSiteInfo(info);
        app.setSiteInfo(null);
        assertEquals(HOME, app.getHomePage());
        info.siteName = "Example";
        app.setSiteInfo(info);
        assertEquals("Example", app.getSiteName());
        // A second onCreate stands in for the next start and must pick up the saved URL.
        app.onCreate();
        assertEquals(info.siteUrl, app.getHomePage());
    }

    @Test
    public void versionComesFromInstalledPackage() {
        assertEquals("1.1.0", app.getVersionName());
        assertEquals(5, app.getVersionCode());
    }

    @Test
    public void mainScreenShowsHomePageAndSetsUpWeixin() {
        // Clearing the handle first proves that MainActivity's onCreate sets it.
        WeixinShareUtil.mWeixinApi = null;
        assertEquals(HOME, shownUrl(start(MainActivity.class, new Intent())));
        assertNotNull(WeixinShareUtil.mWeixinApi);
    }

    @Test
    public void loginResultOpensMainScreenWithCodeAndState() {
        // Starting the main screen first sets up the WeChat handle, as a real launch would.
        start(MainActivity.class, new Intent());
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "c1";
        login.state = "s1";
        Activity entry = answer(login, BaseResp.ErrCode.ERR_OK);
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP, with no others added.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertEquals(HOME + "?code=c1&state=s1", shownUrl(start(MainActivity.class, next)));

        // A cancelled login still reopens the main screen, but without code or state.
        next = shadowOf(answer(login, BaseResp.ErrCode.ERR_USER_CANCEL)).getNextStartedActivity();
        assertEquals(HOME, shownUrl(start(MainActivity.class, next)));
    }

    @Test
    public void shareResultToastsByCodeAndFinishes() {
        start(MainActivity.class, new Intent());
        // The code -1 maps to no toast, so the expected text is null; the toast shadow is reset on
        // each pass so older toasts don't count.
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, -1};
        String[] toasts = {"分享成功", "分享取消", "分享失败", null};
        for (int i = 0; i < codes.length; i++) {
            ShadowToast.reset();
            Activity entry = answer(new BaseResp(), codes[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        }
    }

    @Test
    public void requestAndAnswerAfterRestartFinish() {
        start(MainActivity.class, new Intent());
        // A request from WeChat just closes the entry screen.
        assertTrue(start(WXEntryActivity.class, new Intent().putExtra("wx_req", true)).isFinishing());
        // With the handle cleared, as after a process restart, WXEntryActivity must still handle
        // the answer and show the success toast.
        WeixinShareUtil.mWeixinApi = null;
        assertTrue(answer(new BaseResp(), BaseResp.ErrCode.ERR_OK).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
