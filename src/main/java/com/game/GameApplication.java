/*
 * Runs once per process: it gives SettingSp its context, then starts the union SDK.
 */
package com.game;

import android.app.Application;

import com.jaldeDor.VivoCenterSdk;
import com.raltaRo.util.SettingSp;

/**
 * 应用入口：配置的context，联运SDK初始化和补单处理的注册
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first so that SettingSp has a context before anything that reads settings, such as
        // the ad classes.
        SettingSp.init(this);
        VivoCenterSdk.initApp(this);
    }
}
