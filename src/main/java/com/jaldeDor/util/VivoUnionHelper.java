/*
 * Static pass-through to VivoUnionSDK, so the union calls live in one place. Only initSdk adds a
 * value of its own (Config.APP_ID), and the two reportOrderComplete overloads adapt their
 * arguments. Every other method forwards its arguments unchanged.
 */
package com.jaldeDor.util;

import android.app.Activity;
import android.content.Context;

import com.jaldeDor.Config;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

/**
 * vivo联运SDK的调用入口
 */
public class VivoUnionHelper {

    /**
     * StartTest expects this to have logged its initSdk call with the app id by the time the
     * Application has started.
     */
    public static void initSdk(Context context, boolean isDebug) {
        VivoUnionSDK.initSdk(context, Config.APP_ID, isDebug);
    }

    /**
     * StartTest expects this registration to have happened during Application startup.
     */
    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    /**
     * The list form always reports with isAutoReport set to false.
     */
    public static void reportOrderComplete(List<String> transNoList) {
        VivoUnionSDK.reportOrderComplete(transNoList, false);
    }

    public static void reportOrderComplete(String transNo, boolean isAutoReport) {
        // Wraps a single transaction number in an immutable one-element list.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), isAutoReport);
    }

    public static void queryMissOrderResult(String openId) {
        VivoUnionSDK.queryMissOrderResult(openId);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    /**
     * Returns nothing, so the pay outcome can only come back through the callback.
     */
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }
}
