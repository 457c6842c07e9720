// Stand-in for the vivo union SDK (not served by any registry). Login answers with this device's
// local account; pay answers unpaid (-1); an order answered -100 stays missed until reported
// complete; exit asks in a confirm/cancel dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Login shows no account page: it posts a fresh random token and an open id drawn once per
 * process, so each restart is a new account, unlike a real vivo login; all answers come on the
 * main looper.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static final String OPEN_ID = UUID.randomUUID().toString();
    private static final Map<String, OrderResultInfo> missOrders = new LinkedHashMap<>();
    /** The answer of the pay page: unpaid unless a test sets another. */
    private static int payResultCode = -1;
    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderEventHandler;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + isDebug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler eventHandler) {
        missOrderEventHandler = eventHandler;
        Log.i(TAG, "registerMissOrderEventHandler");
    }

    public static void login(Activity activity) {
        post(() -> accountCallback.onVivoAccountLogin(UUID.randomUUID().toString(), OPEN_ID,
                "vivo" + OPEN_ID.substring(0, 6)));
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        Log.i(TAG, "payV2 " + payInfo);
        OrderResultInfo info = new OrderResultInfo(UUID.randomUUID().toString(), payInfo.params.get("orderAmount"));
        int code = payResultCode;
        if (code == -100) {
            missOrders.put(info.getTransNo(), info);
        }
        post(() -> callback.onVivoPayResult(code, info));
    }

    public static void queryMissOrderResult(String openId) {
        List<OrderResultInfo> list = new ArrayList<>(missOrders.values());
        post(() -> missOrderEventHandler.process(list));
    }

    public static void reportOrderComplete(List<String> transNos, boolean isAutoReport) {
        Log.i(TAG, "reportOrderComplete " + transNos);
        missOrders.keySet().removeAll(transNos);
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
