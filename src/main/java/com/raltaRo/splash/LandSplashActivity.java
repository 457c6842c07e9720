/*
 * Landscape splash that reuses every base parameter and then replaces orientation 1 with 2.
 */
package com.raltaRo.splash;

import android.app.Activity;

public class LandSplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd(Activity activity) {
        super.fetchSplashAd(activity);
        // 横屏
        builder.setSplashOrientation(2);
    }
}
