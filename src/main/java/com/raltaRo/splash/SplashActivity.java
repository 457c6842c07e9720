/*
 * Portrait splash whose override only delegates, keeping the base orientation 1.
 */
package com.raltaRo.splash;

import android.app.Activity;

public class SplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd(Activity activity) {
        super.fetchSplashAd(activity);
    }
}
