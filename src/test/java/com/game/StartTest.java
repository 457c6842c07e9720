/*
 * Starts the app the way a launcher would. It first checks the union SDK setup logged during
 * Application startup. It then resolves the launcher activity from the package's launch intent,
 * lets its splash run for five seconds, and builds the activity the splash asked for.
 */
package com.game;

import static com.game.TestSupport.idle;
import static com.game.TestSupport.logged;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as a launcher does it: the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application before the test body runs, so these log entries
        // already exist.
        assertTrue(logged("VivoUnionSDK", "initSdk appId=YOUR_APP_ID"));
        assertTrue(logged("VivoUnionSDK", "registerMissOrderEventHandler"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is not named in code; it comes from the package manager's launch
        // intent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Five seconds of main-looper time let the splash ad finish and request the next activity.
        idle(5);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric only records the started intent, so the test builds that activity from it
        // itself.
        Activity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();

        assertTrue(splash.isFinishing());
        // The new activity's onCreate must have put itself into the static field.
        assertSame(game, GameActivity.activity);
        System.out.println("Started " + launcher.getName() + ", its splash ad ran, and it opened "
                + game.getClass().getName());
    }
}
