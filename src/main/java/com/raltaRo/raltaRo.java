/*
 * Sets up and drives the ad SDK's banner, interstitial and rewarded-video ads for the game, using
 * static state bound to GameActivity.activity. iniVivoAd must run first: it captures the activity,
 * builds and attaches the banner, then schedules the other ad types on Handler delays. Each ad
 * type keeps one current instance in a static field, and the listener callbacks build a fresh
 * instance after a failure or close. Rewarded-video outcomes go to SdkManager as onADSuccess or
 * onADFail. The banner is toggled between VISIBLE and GONE by showBannerAd and hideBannerAd.
 */
package com.raltaRo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.AdsManager;
import com.game.GameActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.raltaRo.util.Constants;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.SettingSp;

/*
 * vivo广告初始化
 * */
public class raltaRo {
    /**
     * Replaced by every loadBannerBottomAd. It stays null when the SDK returns no view, and then
     * showBannerAd and hideBannerAd do nothing.
     */
    public static View adView;
    private static final String TAG = AdsManager.TAG;
    /**
     * Null until iniVivoAd runs. Every load, addContentView and runOnUiThread call here depends on
     * it.
     */
    private static Activity activity;

    //激励视频
    private static VivoVideoAd mVivoVideoAd;
    // 激励视频是否被完整播放
    private static boolean isRewarded = false;
    // 激励视频是否请求成功，代表mVivoVideoAd是否能展示
    private static boolean mVivoIsLoaded = false;

    /**
     * The activity is assigned before initBannerParams because the banner load uses it. The delays
     * all count from this call and are not chained: with a call at t=0, the rewarded init runs at
     * 3 s, the icon shows at 6 s, loadInterAd runs at 10 s and the unified interstitial init runs
     * at 15 s.
     */
    public static void iniVivoAd() {
        activity = GameActivity.activity;

        initBannerParams();

        UnifiedFloatIconAd.doInit();
        // Handler() binds to the calling thread's Looper, so the caller needs a Looper thread for
        // these delayed tasks to run.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                UnifiedRewardVideoAd.doInit();
            }
        }, 3000);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                UnifiedFloatIconAd.showIcon();
            }
        }, 6000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadInterAd();
            }
        }, 10000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                UnifiedInterstitialAd.doInit();
            }
        }, 15000);


    }

    //插屏广告
    private static IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdReady() {
        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // Each retry builds a new VivoInterstitialAd. If loading keeps failing, a fresh load
            // therefore starts about every 15 s.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadInterAd();
                }
            }, 15000);
        }

        @Override
        public void onAdClosed() {
            // Five seconds after a close, a new instance replaces the closed one in
            // mVivoInterstitialAd.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadInterAd();
                }
            }, 5000);
        }
    };

    //插屏广告
    private static VivoInterstitialAd mVivoInterstitialAd;


    /**
     * The static field is overwritten as soon as the new instance is built, before its load
     * finishes.
     */
    public static void loadInterAd(){

        String interstitialId=FileUtil.from().getInterstitialId();
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interstitialId);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }


    /**
     * Only null is checked, not readiness. Before the first loadInterAd, 10 s after init, the call
     * does nothing.
     */
    public static void showInterAd(){

        if (mVivoInterstitialAd != null) {
            mVivoInterstitialAd.showAd();
        }
    }


    //激励视频广告
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            // This flag is the gate showVideoAd checks. Only this callback sets it to true.
            mVivoIsLoaded = true;
            Log.v(TAG, "onAdLoad");
        }

        @Override
        public void onAdFailed(String s) {
            // Failed loads retry every 15 s for as long as they keep failing.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadVideoAd();
                }
            }, 15000);
            Log.v(TAG, "onAdFailed");
        }

        @Override
        public void onVideoStart() {
            Log.v(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.v(TAG, "onVideoCompletion");
        }

        // Closed before the end: reports failure when isRewarded is not set, then starts the next load.
        @Override
        public void onVideoClose(int originPlayTime) {
            Log.v(TAG, "onVideoClose");
            if (!isRewarded) {
                SdkManager.onADFail();
                loadVideoAd();
            }
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // Success is reported before loadVideoAd runs. loadVideoAd then clears isRewarded and
            // mVivoIsLoaded for the next ad.
            isRewarded = true;
            SdkManager.onADSuccess();
            loadVideoAd();
            Log.v(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String s) {
            Log.v(TAG, "onVideoError");
        }

        @Override
        public void onFrequency() {
            Log.v(TAG, "onFrequency");
        }

        @Override
        public void onNetError(String s) {
            Log.v(TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit");
        }
    };

    /**
     * The position id comes from the "video_position_id" setting, with a built-in fallback. Both
     * flags are cleared, so showVideoAd refuses to show until onAdLoad fires for this new
     * instance.
     */
    public static void loadVideoAd() {
        String vivoRewardId = SettingSp.getInstance().getStringValue("video_position_id", "83df072ed34e4ea4be42838977ccb037");
        VideoAdParams.Builder builder=new VideoAdParams.Builder(vivoRewardId);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
        isRewarded = false;
        mVivoIsLoaded = false;
    }

    /**
     * When no instance exists yet or it has not loaded, the game gets onADFail at once and a load
     * is scheduled 1 s later. A second tap after onAdLoad can then show the ad.
     */
    public static void showVideoAd() {
        if (mVivoVideoAd != null && mVivoIsLoaded) {
            mVivoVideoAd.showAd(activity);
        } else {
            SdkManager.onADFail();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadVideoAd();
                }
            }, 1000);
            Log.v(TAG, "onAdFailed");
        }
    }



    //banner广告
    private static int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", Constants.DefaultConfigValue.BANNER_AD_TIME);
    private static BannerAdParams adParams;
    private static VivoBannerAd vivoBannerAd;
    private static IAdListener adListener = new IAdListener() {

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady: Bottom");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            Log.d(TAG, "reason: Bottom" + reason);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: Bottom");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: Bottom");
        }
    };

    /**
     * refreshInterval was read once, when the class initialized, from the "banner_ad_time" setting
     * or the Constants default. Later changes to the setting are not picked up. adParams must be
     * built before loadBannerBottomAd, which reads it.
     */
    private static void initBannerParams() {
        String bannerId=FileUtil.from().getBannerId();
        BannerAdParams.Builder builder=new BannerAdParams.Builder(bannerId);
        builder.setRefreshIntervalSeconds(refreshInterval);
            builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
            adParams = builder.build();
            loadBannerBottomAd();


    }



    /**
     * Destroys the previous banner before creating a new one. The view is added wrap-content
     * at bottom centre and starts GONE until showBannerAd. 0x00ffffff has alpha 0, so the
     * background is transparent.
     */
    private static void loadBannerBottomAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(activity, adParams, adListener);
        adView = vivoBannerAd.getAdView();
        if (adView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            // addContentView layers the view above the existing content. Each call adds another
            // view to the activity.
            activity.addContentView(adView, params);
            adView.setBackgroundColor(0x00ffffff);
            adView.setAlpha(1.0f);
            adView.setVisibility(View.GONE);

        }
    }

    public static void showBannerAd() {
        // Posting to the UI thread lets game threads call this method. It requires iniVivoAd to
        // have set activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    // The transparent background and full alpha are applied again before showing.
                    adView.setBackgroundColor(0x00ffffff);
                    adView.setAlpha(1.0f);
                    adView.setVisibility(View.VISIBLE);
                }


            }
        });

    }

    public static void hideBannerAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }


            }
        });
    }


}
