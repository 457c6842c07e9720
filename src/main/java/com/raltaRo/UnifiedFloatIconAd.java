/*
 * Creates and loads one floating-icon ad and later shows it on the game activity. The position id
 * comes from settings, or the built-in default when the key is absent. The listener only logs, so
 * a failed icon is never retried in this class.
 */
package com.raltaRo;

import android.util.Log;

import com.adsdk.AdsManager;
import com.game.GameActivity;
import com.vivo.mobilead.floaticon.VivoFloatIconAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.raltaRo.util.Constants;
import com.raltaRo.util.SettingSp;

/*
 * 悬浮icon广告
 * */
public class UnifiedFloatIconAd {
    private static final String TAG = AdsManager.TAG;
    private static VivoFloatIconAd vivoFloatIconAd;

    /**
     * Shared by every ad object doInit creates. It holds no state and only writes to the log.
     */
    private static IAdListener floatIconListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady: FloatIcon");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: FloatIcon");
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            Log.d(TAG, "reason: FloatIcon" + reason);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: FloatIcon");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: FloatIcon");
        }
    };

    /**
     * Needs GameActivity.activity to be set already. Each call replaces the previous ad object and
     * starts a new load without waiting for it to finish.
     */
    public static void doInit() {
        String floatIconId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.FLOAT_ICON,
                Constants.DefaultConfigValue.FLOAT_ICON);
        vivoFloatIconAd = new VivoFloatIconAd(GameActivity.activity, floatIconId, floatIconListener);
        vivoFloatIconAd.loadAd();
    }

    /**
     * Does nothing until doInit has run. It does not check whether the load has finished.
     */
    public static void showIcon() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(GameActivity.activity);
        }
    }
}
