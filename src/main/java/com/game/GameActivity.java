/*
 * Sets the static GameActivity.activity before the SDK and ad calls, because the ad classes in
 * this project build their ads on that field.
 */
package com.game;

import android.app.Activity;
import android.os.Bundle;

import com.jaldeDor.VivoCenterSdk;
import com.raltaRo.raltaRo;

/**
 * 游戏界面：登录和广告从这里开始，返回键弹出退出确认
 */
public class GameActivity extends Activity {
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        VivoCenterSdk.init();
        raltaRo.iniVivoAd();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes the activity by itself; what
        // happens is left to VivoCenterSdk.exit.
        VivoCenterSdk.exit();
    }
}
