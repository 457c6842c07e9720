/*
 * Loads a video interstitial and shows it as soon as the SDK reports it ready, so every load is
 * also a request to display. The position id comes from settings, with a default when the key is
 * absent.
 */
package com.raltaRo;

import android.util.Log;

import com.adsdk.AdsManager;
import com.game.GameActivity;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.raltaRo.util.Constants;
import com.raltaRo.util.SettingSp;

/*
 * 视频插屏广告：加载完成后展示
 * */
public class UnifiedInterstitialAd {
    private static final String TAG = AdsManager.TAG;
    private static VivoInterstitialAd vivoInterstitialAd;

    private static IAdListener interstitialListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady: UnifiedInterstitial");
            // Reads the static field, which doInit assigns before calling load. If doInit runs
            // again before an earlier ad is ready, the show goes to the newest object.
            vivoInterstitialAd.showAd();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: UnifiedInterstitial");
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            // A failure is only logged, and nothing in this class reloads.
            Log.d(TAG, "reason: UnifiedInterstitial" + reason);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: UnifiedInterstitial");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: UnifiedInterstitial");
        }
    };

    /**
     * Needs GameActivity.activity to be set. AdsTest expects this ad to appear 15 s after the game
     * starts.
     */
    public static void doInit() {
        String positionId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.VIDEO_INTERSTITIAL_POSITION_ID,
                Constants.DefaultConfigValue.VIDEO_INTERSTITIAL_POSITION_ID);
        // Only the position id is set, and every other parameter keeps the builder's default.
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(positionId);
        vivoInterstitialAd = new VivoInterstitialAd(GameActivity.activity, builder.build(), interstitialListener);
        vivoInterstitialAd.load();
    }
}
