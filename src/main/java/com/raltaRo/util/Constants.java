/*
 * Defines configuration keys and their default values for an app that shows several kinds of ads.
 * ConfigureKey holds the string key names, and DefaultConfigValue holds fallbacks under matching
 * constant names, so a setting can be looked up by key and fall back to the constant of the same
 * name. NATIVE_POSITION_ID has a key but no default.
 */
package com.raltaRo.util;

public final class Constants {
    public interface ConfigureKey {
        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";
        String SPLASH_POSITION_ID = "splash_position_id";
        String BANNER_POSITION_ID = "banner_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";
        String NATIVE_POSITION_ID = "native_position_id";
        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String VIDEO_POSITION_ID = "video_position_id";
        String MEDIA_ID = "media_id";
        String FLOAT_ICON = "float_icon";
        String HOT_SPLASH = "hot_splash";
        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";
        String SERVER_URL = "server_url";
    }

    public interface DefaultConfigValue {
        String APP_TITLE = "萌宠大变身";
        String APP_DESC = "美丽的换装游戏";
        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        String VIDEO_INTERSTITIAL_POSITION_ID = "YOUR_VIDEO_INTERSTITIAL_POSITION_ID";
        String NATIVE_STREAM_POSITION_ID = "";
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        String MEDIA_ID = "YOUR_MEDIA_ID";
        String FLOAT_ICON = "YOUR_FLOAT_ICON_POSITION_ID";
        /**
         * These three defaults are ints, while their keys in ConfigureKey are strings like all the
         * others.
         */
        int HOT_SPLASH = 1;
        int SPLASH_AD_TIME = 3;
        int BANNER_AD_TIME = 15;
        String SERVER_URL = "";
    }
}
