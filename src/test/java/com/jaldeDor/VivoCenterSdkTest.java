/*
 * Drives VivoCenterSdk from a freshly built GameActivity and checks the outcome through toasts,
 * the VivoUnionSDK log and the SdkManager log. The account statics are reset before each test and
 * the pay answer after it, because statics outlive a test in the same JVM. The pay answer is a
 * private static of VivoUnionSDK that decides what the pay page returns.
 */
package com.jaldeDor;

import static com.game.TestSupport.idle;
import static com.game.TestSupport.logs;
import static com.game.TestSupport.logged;
import static com.game.TestSupport.setStatic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.game.GameActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import hfaw.aiwan.config.GameSwitches;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Login, pay, missed orders and exit, from GameActivity through the vivo union stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VivoCenterSdkTest {
    private GameActivity game;

    @Before
    public void startGame() throws Exception {
        // a new process has no account yet
        setStatic(VivoCenterSdk.class, "mUid", "");
        VivoCenterSdk.isLogined = false;
        // Building the game runs onCreate, which begins login. Login completes only after looper
        // time passes.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @After
    public void unpaid() throws Exception {
        // Puts back -1, the cancel answer, so a test that sets no answer sees 取消支付.
        setStatic(VivoUnionSDK.class, "payResultCode", -1);
    }

    /** Sets the answer of the pay page, which only a test may do. */
    private static void answer(int code) throws Exception {
        setStatic(VivoUnionSDK.class, "payResultCode", code);
    }

    private static void payWith(int code) throws Exception {
        answer(code);
        VivoCenterSdk.vivoPay();
        // The pay result is delivered on the looper, so nothing shows until this idle.
        idle(0);
    }

    @Test
    public void loginReportsTheRoleAndRefusesASecondLogin() {
        // Login is still pending right after setup and done after one second.
        assertFalse(VivoCenterSdk.isLogined);
        idle(1);
        assertTrue(VivoCenterSdk.isLogined);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login reports the role once.
        assertTrue(logged("VivoUnionSDK", "reportRoleInfo 角色ID/角色等级/角色名称/区服ID/区服名称"));

        // A second login only shows a refusal toast; the report count staying at 1 proves the role
        // is not sent again.
        VivoCenterSdk.loginVivoAccount();
        idle(0);
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logs("VivoUnionSDK", "reportRoleInfo").size());
    }

    @Test
    public void payTurnsThePackIntoASignedOrderAndEachResultReachesItsBranch() throws Exception {
        idle(1);
        // Pack 1 is the 30礼包 priced 3000, as the request check below shows.
        SdkManager.dxIndexId = 1;
        payWith(0);
        String request = logs("VivoUnionSDK", "payV2").get(0);
        // The request must carry the pack's amount, name and description plus a 32-digit lowercase
        // hex signature.
        assertTrue(request, request.contains("orderAmount=3000") && request.contains("productName=30礼包")
                && request.contains("productDesc=金币+8000") && request.matches(".*vivoSignature=[0-9a-f]{32}.*"));
        // After login the account id fills extUid, unlike the unlogged pay in the next test.
        assertFalse(request.contains("extUid=,"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("SdkManager", "onSuccess pack 1"));

        // -1 maps to cancel and -2 to failure. Both tell SdkManager onFailure, so two failures are
        // logged for pack 1.
        payWith(-1);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        payWith(-2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, logs("SdkManager", "onFailure pack 1").size());
    }

    @Test
    public void payAfterLoginWithoutAccountIsRefusedAndPayBeforeLoginGoesWithoutIt() {
        // payAfterLogin checks for an account and refuses without calling payV2.
        VivoCenterSdk.payAfterLogin();
        assertEquals("支付失败，请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("VivoUnionSDK", "payV2"));

        // vivoPay does not check for an account and sends an empty extUid. With no answer set it
        // gets the reset cancel code.
        VivoCenterSdk.vivoPay();
        idle(0);
        assertTrue(logged("VivoUnionSDK", "extUid=,"));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // One failure comes from the refusal and one from the cancelled pay.
        assertEquals(2, logs("SdkManager", "onFailure pack").size());
    }

    @Test
    public void unknownResultIsDeliveredByItsPriceAsAMissedOrderAndReportedComplete() throws Exception {
        // -100 is an unknown result. It is delivered as a missed order rather than treated as
        // success or failure.
        answer(-100);
        SdkManager.dxIndexId = 1;
        VivoCenterSdk.vivoPay();
        // Changing the index between the pay call and its delivery shows that the pack is fixed
        // when vivoPay is called.
        SdkManager.dxIndexId = 0;
        idle(0);
        assertEquals("未知状态，请查询订单", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SdkManager.dxIndexId);
        // Delivery puts back the pack paid for (1) and sets the switch to 3. Pack 0 below ends at
        // 2.
        assertEquals(3, GameSwitches.getdx0_1Enabled);

        SdkManager.dxIndexId = 0;
        VivoCenterSdk.vivoPay();
        SdkManager.dxIndexId = 1;
        idle(0);
        assertEquals(0, SdkManager.dxIndexId);
        assertEquals(2, GameSwitches.getdx0_1Enabled);
        assertTrue(logged("SdkManager", "onSetSwitches pack 0 switch 2"));
        // Each missed delivery is reported complete once, giving two reports.
        assertEquals(2, logs("VivoUnionSDK", "reportOrderComplete [").size());

        // reported orders are no longer missed
        GameSwitches.getdx0_1Enabled = 0;
        // Both orders were reported, so the query finds nothing to deliver and the switch stays 0.
        VivoCenterSdk.queryMissOrder();
        idle(0);
        assertEquals(0, GameSwitches.getdx0_1Enabled);

        // An empty list reports nothing. A non-empty list reports all its transaction numbers in
        // one call, in order, which brings the count to 3.
        VivoCenterSdk.checkOrder(Collections.emptyList());
        VivoCenterSdk.checkOrder(Arrays.asList(new OrderResultInfo("t1", "1000"), new OrderResultInfo("t2", "3000")));
        assertEquals(3, logs("VivoUnionSDK", "reportOrderComplete [").size());
        assertTrue(logged("VivoUnionSDK", "reportOrderComplete [t1, t2]"));
    }

    @Test
    public void backAsksToExitAndCancelKeepsTheGame() {
        // Back opens a dialog instead of finishing the activity.
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog and leaves the game running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }
}
