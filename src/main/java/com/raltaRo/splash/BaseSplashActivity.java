/*
 * Shows a portrait splash ad, then starts GameActivity and finishes itself. doInit builds the
 * parameters in fetchSplashAd and then loads the ad with the listener. The canJump flag links the
 * ad's dismissal to onPause and onResume so that the jump happens while the activity is in the
 * foreground. If no ad is available, it jumps immediately. mStartedCount, counted in onStart,
 * drives needStatistics.
 */
package com.raltaRo.splash;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.game.GameActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.Constants;
import com.raltaRo.util.SettingSp;

public class BaseSplashActivity extends BaseActivity {
    /**
     * Set right after loadAd is called. onADPresent logs the elapsed time in milliseconds.
     */
    long start;
    private static final String TAG = "SplashActivity";
    protected SplashAdParams.Builder builder;

    public boolean canJump = false;

    private int mStartedCount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected VivoSplashAd vivoSplashAd;

    @Override
    protected void doInit() {
        // 构建开屏广告参数
        fetchSplashAd(this);

        // 创建并加载开屏广告
        loadAd(this, mSplashAdListener);
    }

    protected void fetchSplashAd(Activity activity) {
        // A new builder is made on each call. Subclasses call super and then adjust it, so this
        // must finish before loadAd builds the parameters. The fetch timeout comes from the
        // "splash_ad_time" setting.
        builder=new SplashAdParams.Builder(FileUtil.from().getSplashId());
        // 拉取超时时间
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", Constants.DefaultConfigValue.SPLASH_AD_TIME));
        // 此title由应用市场提供，如无此要求，此处代码可删除
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title","萌宠大变身"));
        // 须与应用市场info提供一致，如无此要求，删除此段代码
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","美丽的换装游戏"));

        // 将广告返回页指定orcode scheme跳转，如无必要，此处代码可删除
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        // 竖屏
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        // 创建开屏广告类
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            // With no ad, the jump happens right away without checking canJump.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e("adkakdkad",""+(System.currentTimeMillis()-start));
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }
    };

    /**
     * The first call only sets canJump. The jump happens on the second call or when onResume finds
     * canJump already true. If the ad is dismissed while the activity is paused, next sets the
     * flag and the following onResume completes the jump.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag on pause keeps a dismissal in the background from starting
        // GameActivity until the user returns.
        canJump = false;
    }

    /**
     * On the first resume canJump is false, so the method only sets it to true. Later, a dismissal
     * runs next, which sees true and jumps.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for Back and Home skips the default handling, so Back does not close the
        // splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * mStartedCount is 1 after the first onStart: the splash case gives false and the other case
     * gives true. Once the activity starts again the count is 2, and both cases give false.
     */
    @Override
    public boolean needStatistics(boolean isSplash) {
        // 开屏页为SplashActivity，去掉在Splash拉起时的一次统计启动
        return isSplash ? mStartedCount < 1 : mStartedCount < 2;
    }
}
