/*
 * Plain holder of a site's URL, logo and name, with no checks.
 */
package com.sohu.kuaizhan.wrapper.sdk.model;

/**
 * 站点信息
 */
public class SiteInfo {
    public String siteUrl;
    public String logo;
    public String siteName;
}
