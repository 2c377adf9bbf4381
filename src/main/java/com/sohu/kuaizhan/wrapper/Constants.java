/*
 * Holds shared string keys for passing a site id and ad URL.
 */
package com.sohu.kuaizhan.wrapper;

/**
 * 常量
 */
public class Constants {
    public static String SITE_ID = "site_id";           // siteId参数
    public static String EXTRA_AD_URL = "extra_ad_url"; // 广告参数
}
