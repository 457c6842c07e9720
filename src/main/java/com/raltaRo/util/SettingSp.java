/*
 * Keeps the application context in a static field. The singleton's getters reach the default
 * SharedPreferences through that context on each read, so init must run before any getter.
 */
package com.raltaRo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用的配置（SharedPreferences），context由Application在启动时给出
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();
    private static Context context;

    public static void init(Context appContext) {
        // Stores the application context rather than the one passed in, so an Activity handed in
        // here is not kept alive.
        context = appContext.getApplicationContext();
    }

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // Looked up on every read. A value stored under a key with a different type makes the
        // typed getter throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
