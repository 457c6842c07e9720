/*
 * Connects the game to the vivo union SDK for login, payment, missed-order recovery and exit.
 * initApp sets up the SDK and registers the missed-order handler, and init takes the game
 * activity, registers the account callback and starts login one second later. The login callback
 * stores the openId and sets isLogined. vivoPay builds an order from the package that
 * SdkManager.dxIndexId selects, signs it through VivoSign and sends the result code on to
 * SdkManager. All state is static and shared, and activity is set only in init, so init must run
 * before anything that shows a toast, logs in, pays or exits.
 */
package com.jaldeDor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.game.GameActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.jaldeDor.bean.OrderBean;
import com.jaldeDor.bean.RoleInfoBean;
import com.jaldeDor.util.VivoUnionHelper;

import hfaw.aiwan.config.GameSwitches;

import java.util.ArrayList;
import java.util.List;

public class VivoCenterSdk {
    /**
     * Set to true only by the login callback; vivoPay reads it to choose the payment path.
     */
    public static boolean isLogined = false;
    public static Activity activity = null;
    /**
     * Stays empty until login stores the openId; a non-empty value blocks a second login and is
     * sent as the extUid on payment.
     */
    private static String mUid = "";
    private static String TAG = "snake";
    /**
     * The order number and amount are recorded by each getOrderBean call; the order number is
     * logged again when the pay result arrives.
     */
    private static String cpPayOrderNumber;
    private static String cpOrderAmount;

    /**
     * Takes a plain Context rather than the activity, so it can run before init has set the
     * activity.
     */
    public static void initApp(Context context) {
        VivoUnionHelper.initSdk(context, false);
        VivoUnionHelper.registerMissOrderEventHandler(context, mMissOrderEventHandler);
    }

    /**
     * The SDK hands over an untyped list; each entry is cast to OrderResultInfo and delivered
     * through sendProp, which also reports the order complete.
     */
    private static MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List list) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + list);
            for (Object info : list) {
                sendProp((OrderResultInfo) info);
            }
        }
    };

    /**
     * 上报异常订单已完成
     */
    public static void checkOrder(List<OrderResultInfo> list) {
        // A null or empty list makes no report; otherwise every transaction number is sent in one
        // batch call.
        if (list != null && !list.isEmpty()) {
            List<String> transNoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                transNoList.add(list.get(i).getTransNo());
            }
            VivoUnionHelper.reportOrderComplete(transNoList);
        }
    }

    /**
     * Chooses the package by substring match on the price text: "1000" contains "10", so it gets
     * index 0 and switch value 2; "3000" fails that test but contains "30", so it gets index 1 and
     * switch value 3. The "10" test runs first.
     */
    private static void sendProp(OrderResultInfo info) {
        if (info.getProductPrice().contains("10")) {
            SdkManager.dxIndexId = 0;
            GameSwitches.getdx0_1Enabled = 2;
            SdkManager.onSetSwitches();
        } else if (info.getProductPrice().contains("30")) {
            SdkManager.dxIndexId = 1;
            GameSwitches.getdx0_1Enabled = 3;
            SdkManager.onSetSwitches();
        }
        // Runs whether or not either branch matched, so a price with neither substring is still
        // reported complete with no item granted.
        VivoUnionHelper.reportOrderComplete(info.getTransNo(), true);
    }

    /**
     * 查询异常订单，后续上报补单参数时客户端可调用查询处理异常订单。主要用于设备支付后异常情况未接受支付回调，登录后处理
     */
    public static void queryMissOrder() {
        // Called from the pay callback when the result code is -100.
        VivoUnionHelper.queryMissOrderResult(null);
    }


    public static void init() {
        activity = GameActivity.activity;
        VivoUnionSDK.registerAccountCallback(activity, mAccountCallback);
        // Handler() binds to the calling thread's Looper, so init must be called on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loginVivoAccount();
            }
        }, 1000);

    }

    private static VivoAccountCallback mAccountCallback = new VivoAccountCallback() {

        @Override
        public void onVivoAccountLogin(String authtoken, String openId, String nickName) {
            // openId becomes mUid, which later goes into every pay request as the extUid.
            mUid = openId;
            // Reports fixed role text rather than real player values.
            VivoUnionHelper.reportRoleInfo(new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称"));
            Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
            isLogined = true;
        }

        @Override
        public void onVivoAccountLogout(int i) {
        }

        @Override
        public void onVivoAccountLoginCancel() {
        }
    };

    public static void loginVivoAccount() {
        // An openId that is already stored means a login has succeeded, so the call stops with a
        // toast.
        if (!TextUtils.isEmpty(mUid)) {
            Toast.makeText(activity, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return;
        }
        VivoUnionHelper.login(activity);
    }

    /**
     * 根据情况获取订单详情，此处仅作参考
     */
    public static OrderBean getOrderBean() {
        // The order number is the current time in milliseconds as decimal text.
        String cpOrderNumber = String.valueOf(System.currentTimeMillis());
        cpPayOrderNumber = cpOrderNumber;
        // dxIndexId indexes the parallel Contants arrays: index 1 gives amount "3000", name "30礼包"
        // and description "金币+8000". An index outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        String orderAmount = "" + Contants.ChargePrice[SdkManager.dxIndexId];
        cpOrderAmount = orderAmount;

        String productName = Contants.ChargeName[SdkManager.dxIndexId];
        String productDesc = Contants.ChargeDesc[SdkManager.dxIndexId];
        String notifyUrl = "http://urlurlurl";
        String extInfo = "扩展参数";
        return new OrderBean(cpOrderNumber, extInfo, notifyUrl, orderAmount, productName, productDesc, getRoleInfoBean());
    }

    public static RoleInfoBean getRoleInfoBean() {
        //CP自定义，此处用于参考
        String balance = "用户余额";
        String vip = "用户vip等级";
        String level = "用户角色等级";
        String party = "工会";
        String roleId = "角色ID";
        String roleName = "角色名";
        String serverName = "区服信息";
        return new RoleInfoBean(balance, vip, level, party, roleId, roleName, serverName);
    }


    /**
     * Code 0 calls SdkManager.onSuccess, -1 (cancel) and any other code call onFailure, and -100
     * calls neither and starts a missed-order query instead.
     */
    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber);
            if (resultCode == 0) {//支付成功
                // CP处理自己的发货逻辑
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                SdkManager.onSuccess();
            } else if (resultCode == -1) { //取消支付
                Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
                SdkManager.onFailure();
            } else if (resultCode == -100) { //未知状态，请查询订单
                Toast.makeText(activity, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
                queryMissOrder();
            } else { //支付失败
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                SdkManager.onFailure();
            }
        }
    };

    /**
     * 根据登录状态选择支付方式
     */
    public static void vivoPay() {
        if (isLogined) {
            payAfterLogin();
        } else {
            payWithoutLogin();
        }
    }

    /**
     * 登录后支付
     */

    public static void payAfterLogin() {
        // Sends failure at once when no openId is stored, instead of opening the SDK payment.
        if (TextUtils.isEmpty(mUid)) {
            Toast.makeText(activity, "支付失败，请先登录", Toast.LENGTH_SHORT).show();
            SdkManager.onFailure();
            return;
        }
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid, getOrderBean());
        VivoUnionHelper.payV2(activity, vivoPayInfo, mVivoPayCallback);
    }

    /**
     * 未登录支付
     */
    public static void payWithoutLogin() {
        // Passes mUid even if it is still empty, because this path does not require a login.
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid, getOrderBean());
        VivoUnionHelper.payV2(activity, vivoPayInfo, mVivoPayCallback);
    }

    public static void exit() {
        // Cancel does nothing; confirm ends the whole process with System.exit.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                System.exit(0);
                activity.finish();
            }
        });
    }

}
