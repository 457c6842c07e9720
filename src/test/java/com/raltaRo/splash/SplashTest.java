/*
 * Runs the splash activities under Robolectric and checks where each one goes after its ad. The
 * plain and landscape splashes open GameActivity, while the close variant only finishes.
 * Orientation, missing ads, key handling and the start-count rule for statistics are also checked.
 */
package com.raltaRo.splash;

import static com.game.TestSupport.idle;
import static com.game.TestSupport.logged;
import static com.game.TestSupport.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Returns null when nothing was started, so tests can assert that no activity opened.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void portraitAdDismissedWhileResumedOrPausedOpensTheGame() {
        SplashActivity resumed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This splash is paused before its ad ends, to check that a dismissal while paused waits
        // for resume.
        ActivityController<SplashActivity> paused = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        idle(5);
        // The portrait splash asks for orientation 1, and the landscape one below for 2.
        assertTrue(logged("VivoAd", "orientation=1"));
        assertTrue(resumed.isFinishing());
        assertEquals(GameActivity.class.getName(), started(resumed));
        assertNull(started(paused.get()));
        // The game opens only once the paused splash is resumed.
        paused.resume();
        assertTrue(paused.get().isFinishing());
        assertEquals(GameActivity.class.getName(), started(paused.get()));
    }

    @Test
    public void noAdOpensTheGameAtOnceAndBackOrHomeIsConsumed() {
        // An empty position id means no ad, so the game opens without waiting.
        settings().putString("splash_position_id", "").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        assertEquals(GameActivity.class.getName(), started(splash));
        // Back and Home are consumed (true), while other keys fall through (false).
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void landscapeSplashAsksForOrientationTwo() {
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        idle(5);
        assertTrue(logged("VivoAd", "orientation=2"));
        assertEquals(GameActivity.class.getName(), started(splash));
    }

    @Test
    public void closeButtonClosesTheAdAndReturnsToWhatLaunchedIt() {
        // Shows a toast when the ad appears; the close button is then the last view added to the
        // decor.
        CloseSplashActivity splash = Robolectric.buildActivity(CloseSplashActivity.class).setup().get();
        idle(0);
        assertEquals("广告展示成功", ShadowToast.getTextOfLatestToast());
        ViewGroup decor = (ViewGroup) splash.getWindow().getDecorView();
        // Clicking it closes the ad and finishes without starting anything, returning to whatever
        // launched the splash.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        assertEquals("广告消失", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
    }

    @Test
    public void closeSplashWithoutAdOnlyShowsATip() {
        // Without an ad, the close variant only shows a toast with the reason and stays open.
        settings().putString("splash_position_id", "").commit();
        CloseSplashActivity splash = Robolectric.buildActivity(CloseSplashActivity.class).setup().get();
        idle(5);
        assertEquals("没有广告：empty splash position id", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void startCountDecidesStatistics() {
        // Both classes are only created here; each loop starts and stops them once, raising their
        // start counts.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        ActivityController<CloseSplashActivity> close = Robolectric.buildActivity(CloseSplashActivity.class).create();
        for (int starts = 0; starts < 3; starts++) {
            for (BaseActivity activity : new BaseActivity[]{splash.get(), close.get()}) {
                // With true, the result is true only before the first start; with false, before
                // the second. On the third pass both are false.
                assertEquals(starts < 1, activity.needStatistics(true));
                assertEquals(starts < 2, activity.needStatistics(false));
            }
            splash.start().stop();
            close.start().stop();
        }
    }
}
