/*
 * Integer codes for ad landing types: web page, app download, rpk.
 */
package com.raltaRo.util;

public interface VAdType {

    /**
     * 网站类型：网页
     */
    int AD_WEBSITE = 1;

    /**
     * 网站类型：下载应用
     */
    int AD_APP_DOWNLOADER = 2;

    /**
     * 网站类型：跳转rpk
     */
    int AD_RPK = 8;
}
