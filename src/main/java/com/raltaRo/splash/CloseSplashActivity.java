/*
 * Test splash screen that loads a portrait splash ad and shows a toast for each ad callback. It
 * also adds a blue close button over the ad. The position id comes from the "splash_position_id"
 * setting with a built-in fallback. Unlike BaseSplashActivity, leaving only finishes this
 * activity, which returns to whatever started it. The canJump handshake between the ad's dismissal
 * and onPause and onResume works the same way as in the base splash, and the start count drives
 * needStatistics in the same way.
 */
package com.raltaRo.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.raltaRo.util.Constants;
import com.raltaRo.util.SettingSp;

public class CloseSplashActivity extends BaseActivity {

    private static final String TAG = "CloseSplashActivity";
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
        fetchSplashAd();

        // 创建并加载开屏广告
        loadAd(this, mSplashAdListener);
        // The button is added after the ad load starts. Because it goes on the decor view, it sits
        // over the content.
        addView();
    }

    private void addView() {
        Button button = new Button(this);
        // These values are raw pixels, not dp, so the button's size and offset change with screen
        // density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 200);
        params.topMargin = 300;
        button.setText("关闭");
        button.setBackgroundColor(Color.BLUE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the ad here relies on the SDK's dismissal callback to reach next and
                // finish the activity.
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
            }
        });
        ((ViewGroup) getWindow().getDecorView()).addView(button, params);
    }

    protected void fetchSplashAd() {
        String mSplashPosID = SettingSp.getInstance().getStringValue("splash_position_id", "8366917cacd7459badfe21d6d0330748");

        builder = new SplashAdParams.Builder(mSplashPosID);
        // 拉取超时时间
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", Constants.DefaultConfigValue.SPLASH_AD_TIME));
        // 此title由应用市场提供，如无此要求，此处代码可删除
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "萌宠大变身"));
        // 须与应用市场info提供一致，如无此要求，删除此段代码
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "美丽的换装游戏"));

        // 将广告返回页指定orcode scheme跳转，如无必要，此处代码可删除
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 竖屏
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        // 创建开屏广告类
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            // A missing ad only shows a toast. The activity stays open until the user leaves it.
            showTip("没有广告：" + adError.getErrorMsg());
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }
    };

    /**
     * The first call sets canJump, and the jump happens on a later call. A dismissal while paused
     * is completed by the next onResume.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * Nothing is started here. Finishing the activity is the whole jump.
     */
    private void toNextActivity() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only arms canJump. A resume after a dismissal in the background
        // finishes the activity.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * The logic matches the base splash: the splash case is true only before the first onStart,
     * and the other case is true while the start count is at most 1.
     */
    @Override
    public boolean needStatistics(boolean isSplash) {
        // 开屏页为SplashActivity，去掉在Splash拉起时的一次统计启动
        return isSplash ? mStartedCount < 1 : mStartedCount < 2;
    }
}
