/*
 * Starts GameActivity and checks each ad's timing and effect through the VivoAd log, the
 * SdkManager log and the activity's views. Tests advance the main looper to the second each ad is
 * due. startGame clears raltaRo's loaded-video flag, because statics outlive a test in the same
 * JVM.
 */
package com.raltaRo;

import static com.game.TestSupport.idle;
import static com.game.TestSupport.logged;
import static com.game.TestSupport.logs;
import static com.game.TestSupport.setStatic;
import static com.game.TestSupport.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.game.GameActivity;
import com.raltaRo.splash.SplashActivity;
import com.raltaRo.util.Constants.DefaultConfigValue;
import com.raltaRo.util.FileUtil;
import com.vivo.ad.video.VideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The game's ads, as GameActivity starts them through raltaRo and the vivo ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static GameActivity startGame() throws Exception {
        // a new process has no video loaded yet
        setStatic(raltaRo.class, "mVivoIsLoaded", false);
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Test
    public void bannerIsBuiltHiddenThenShownAndHidden() throws Exception {
        GameActivity game = startGame();
        // The banner is added to the content frame at start but stays GONE. Showing and hiding
        // only toggle its visibility.
        assertEquals(game.findViewById(android.R.id.content), raltaRo.adView.getParent());
        assertEquals(View.GONE, raltaRo.adView.getVisibility());
        raltaRo.showBannerAd();
        assertEquals(View.VISIBLE, raltaRo.adView.getVisibility());
        raltaRo.hideBannerAd();
        assertEquals(View.GONE, raltaRo.adView.getVisibility());
    }

    @Test
    public void interstitialLoadsAt10sIsShownAndReloadsAfterClose() throws Exception {
        startGame();
        String load = "interstitial load " + DefaultConfigValue.INTERSTITIAL_POSITION_ID;
        // Nothing loads during the first 9 s, and the load comes at 10 s.
        idle(9);
        assertFalse(logged("VivoAd", load));
        idle(1);
        // Showing right after the load uses the same position id.
        raltaRo.showInterAd();
        assertTrue(logged("VivoAd", "interstitial show " + DefaultConfigValue.INTERSTITIAL_POSITION_ID));
        // The next load comes 5 s after the show, at 15 s, and not before.
        idle(4);
        assertEquals(1, logs("VivoAd", load).size());
        idle(1);
        assertEquals(2, logs("VivoAd", load).size());
    }

    @Test
    public void failedInterstitialReloadsAfter15s() throws Exception {
        // A stored empty id is used as is, so the 10 s load logs an empty id and fails.
        settings().putString("interstitial_position_id", "").commit();
        startGame();
        String unified = "interstitial load " + DefaultConfigValue.VIDEO_INTERSTITIAL_POSITION_ID;
        // By 24 s the log holds the failed load and the unified interstitial's 15 s load. The
        // retry comes at 25 s, 15 s after the failure.
        idle(24);
        assertEquals(Arrays.asList("interstitial load ", unified), logs("VivoAd", "interstitial load"));
        idle(1);
        assertEquals(Arrays.asList("interstitial load ", unified, "interstitial load "), logs("VivoAd", "interstitial load"));
    }

    @Test
    public void rewardVideoLoadsAt3sAndPlaysToItsReward() throws Exception {
        startGame();
        // The reward video loads 3 s after start.
        idle(3);
        assertTrue(logged("VivoAd", "video load 83df072ed34e4ea4be42838977ccb037"));
        // Played through, the video reports the reward and starts a new load at once, making two
        // loads.
        raltaRo.showVideoAd();
        idle(0);
        assertTrue(logged("SdkManager", "onADSuccess"));
        assertEquals(2, logs("VivoAd", "video load").size());
    }

    @Test
    public void rewardVideoClosedBeforeItsEndGrantsNoReward() throws Exception {
        startGame();
        idle(3);
        // The listener is private, so the test calls its onVideoClose directly. This must give no
        // reward, report a failure and still reload.
        Field field = raltaRo.class.getDeclaredField("mVideoAdListener");
        field.setAccessible(true);
        ((VideoAdListener) field.get(null)).onVideoClose(5);
        assertFalse(logged("SdkManager", "onADSuccess"));
        assertTrue(logged("SdkManager", "onADFail"));
        assertEquals(2, logs("VivoAd", "video load").size());
    }

    @Test
    public void rewardVideoShownBeforeItLoadsFailsThenLoadsASecondLater() throws Exception {
        startGame();
        // Asked before the 3 s load, the show fails at once without playing. A load follows one
        // second later.
        raltaRo.showVideoAd();
        assertTrue(logged("SdkManager", "onADFail"));
        assertFalse(logged("VivoAd", "video show"));
        idle(1);
        assertTrue(logged("VivoAd", "video load"));
    }

    @Test
    public void floatIconShowsOnTheGameAt6s() throws Exception {
        ViewGroup content = startGame().findViewById(android.R.id.content);
        int views = content.getChildCount();
        // No view is added before 6 s; at 6 s the icon adds exactly one view to the content frame.
        idle(5);
        assertEquals(views, content.getChildCount());
        idle(1);
        assertEquals(views + 1, content.getChildCount());
        assertTrue(logged("VivoAd", "float icon show " + DefaultConfigValue.FLOAT_ICON));
    }

    @Test
    public void unifiedInterstitialIsShownOnceReadyAt15s() throws Exception {
        startGame();
        String show = "interstitial show " + DefaultConfigValue.VIDEO_INTERSTITIAL_POSITION_ID;
        // The unified interstitial shows at 15 s, when its load reports ready.
        idle(14);
        assertFalse(logged("VivoAd", show));
        idle(1);
        assertTrue(logged("VivoAd", show));
    }

    @Test
    public void settingsReplaceTheBuiltInDefaults() throws Exception {
        // With no setting stored, FileUtil returns the built-in default.
        assertEquals(DefaultConfigValue.SPLASH_POSITION_ID, FileUtil.from().getSplashId());
        // Committed before the splash and game start, so both read the new values.
        settings().putString("splash_position_id", "S").putInt("splash_ad_time", 7).putString("app_title", "T")
                .putString("app_desc", "D").putString("banner_position_id", "B").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        startGame();
        // The splash takes its id, timeout, title and description from settings, and the banner
        // takes its id.
        assertTrue(logged("VivoAd", "splash S orientation=1 timeout=7 title=T desc=D"));
        assertTrue(logged("VivoAd", "banner B refresh 15s"));
    }
}
