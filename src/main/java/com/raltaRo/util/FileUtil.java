/*
 * Getters read an ad position id from SettingSp on every call, so a changed setting is seen on the
 * next call. A stored empty string is returned as is, because the default applies only when the
 * key is missing.
 */
package com.raltaRo.util;

/**
 * 广告位id：SettingSp中的配置，没有时用Constants.DefaultConfigValue
 */
public class FileUtil {
    /**
     * Created eagerly. It holds no state of its own, so sharing the one instance is harmless.
     */
    private static final FileUtil instance = new FileUtil();

    public static FileUtil from() {
        return instance;
    }

    public String getSplashId() {
        return SettingSp.getInstance().getStringValue(Constants.ConfigureKey.SPLASH_POSITION_ID,
                Constants.DefaultConfigValue.SPLASH_POSITION_ID);
    }

    public String getBannerId() {
        return SettingSp.getInstance().getStringValue(Constants.ConfigureKey.BANNER_POSITION_ID,
                Constants.DefaultConfigValue.BANNER_POSITION_ID);
    }

    public String getInterstitialId() {
        return SettingSp.getInstance().getStringValue(Constants.ConfigureKey.INTERSTITIAL_POSITION_ID,
                Constants.DefaultConfigValue.INTERSTITIAL_POSITION_ID);
    }
}
