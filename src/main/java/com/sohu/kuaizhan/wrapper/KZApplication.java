/*
 * Reads the site settings from the manifest meta-data once at process start and keeps them in a
 * process-wide singleton that other code reaches through getInstance. The getters return useful
 * values only after onCreate has run. onCreate also subscribes to two push channels whose
 * notifications open MainActivity. The home page comes from preferences first and falls back to
 * meta-data. setSiteInfo can replace it with a fetched site URL and saves that URL, so the next
 * start reads it back.
 */
package com.sohu.kuaizhan.wrapper;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.PushService;
import com.sohu.kuaizhan.wrapper.activity.MainActivity;
import com.sohu.kuaizhan.wrapper.sdk.model.SiteInfo;
import com.sohu.kuaizhan.wrapper.utils.LogUtils;
import com.sohu.kuaizhan.wrapper.utils.SharedPreferencesUtils;

/**
 * 网站的Application
 */
public class KZApplication extends Application{
    /**
     * Set in onCreate, so getInstance returns null until the framework has created the
     * application.
     */
    private static KZApplication mInstance;

    private String mHomePage;

    private String mSiteId;
    private String mMasterPushChannel;// 主推送频道名
    private String mAespwd;
    private String mRequestToken;

    private SiteInfo mSiteInfo;

    // 应用信息
    private String mAppname;
    private String mCodeVersion;
    private String mJsVersion;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ApplicationInfo appInfo;
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // This is the value that setSiteInfo saves under the same key.
            mHomePage = SharedPreferencesUtils.getString(this, "home_url");// 优先读取被修改的url
            if (mHomePage == null) {
                mHomePage = appInfo.metaData.getString("homeUrl");// 没有被修改过则使用默认的
            }
            // For a stored value such as "x42" the id becomes "42"; the push channel and request
            // token below are trimmed the same way.
            mSiteId = appInfo.metaData.getString("siteId").substring(1);// 去掉第一个字符
            mMasterPushChannel = appInfo.metaData.getString("masterPushChannel").substring(1);
            mAespwd = appInfo.metaData.getString("aesPwd");
            mRequestToken = appInfo.metaData.getString("requestToken").substring(1);
            mAppname = appInfo.metaData.getString("appName");
            mCodeVersion = appInfo.metaData.getString("codeVersion");
            // Bundle.getFloat yields 0.0 for a missing key, so a float such as 1.5 becomes "1.5"
            // and an absent entry becomes "0.0".
            mJsVersion = String.valueOf(appInfo.metaData.getFloat("jsVersion"));// 读取的是浮点数，所以需要转换为String
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d("error for retrieve appInfo.");
        }

        AVOSCloud.initialize(this, "YOUR_AVOSCLOUD_APP_ID","YOUR_AVOSCLOUD_APP_KEY");
        AVOSCloud.setDebugLogEnabled(true);
        // The per-site channel is the site id prefixed with "w", so id "42" subscribes to "w42";
        // pushes on either channel open MainActivity.
        PushService.subscribe(this, "w" + mSiteId, MainActivity.class);
        PushService.subscribe(this, mMasterPushChannel, MainActivity.class);



    }

    public void setSiteInfo(SiteInfo siteInfo) {
        // The update is ignored unless the URL, logo and name are all non-empty, so a partial site
        // info never replaces the current home page.
        if (siteInfo != null && siteInfo.siteUrl != null && !TextUtils.isEmpty(siteInfo.siteUrl) && !TextUtils.isEmpty(siteInfo.logo) && !TextUtils.isEmpty(siteInfo.siteName)) {
            mSiteInfo = siteInfo;
            mHomePage = mSiteInfo.siteUrl;
            //暂存，以用于回退到这个url
            SharedPreferencesUtils.putString(this, "home_url", mHomePage);
        }
    }

    public static KZApplication getInstance() {
        return mInstance;
    }

    /**
     * Stays null until setSiteInfo has accepted a site info.
     */
    public String getSiteName() {
        return mSiteInfo != null ? mSiteInfo.siteName : null;
    }

    public String getHomePage() {
        return mHomePage;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public String getMasterPushChannel() {
        return mMasterPushChannel;
    }

    public String getAppname() {
        return mAppname;
    }

    public String getCodeVersion() {return mCodeVersion; }

    public String getJsVersion() {return mJsVersion; }

    public String getVersionName() {
        // Returned when the package lookup fails; the version is read from the package manager on
        // every call instead of being cached.
        String versionName = "0.0.0";
        try {
            versionName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored){}
        return versionName;
    }

    public int getVersionCode() {
        // Returned when the package lookup fails, so callers can tell the lookup failed.
        int versionCode = -1;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {}
        return versionCode;
    }

    public String getAespwd() {
        return mAespwd;
    }

    public String getRequestToken() {
        return mRequestToken;
    }
}
