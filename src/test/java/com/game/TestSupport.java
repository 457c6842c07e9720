/*
 * Tests drive time through the paused main looper and read outcomes from ShadowLog. They seed
 * settings through the same default SharedPreferences that SettingSp uses, and reset private
 * statics by reflection so each test begins as a fresh process would.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** What the tests share: the clock, the log, and the static state that a new process starts with. */
public class TestSupport {

    public static void idle(int seconds) {
        // Runs every task due within the span, including delayed posts. idle(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The app's settings, as SettingSp reads them. */
    public static SharedPreferences.Editor settings() {
        // Returns an editor, so callers must commit before the code under test reads.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    public static List<String> logs(String tag, String text) {
        // Matches by substring, so "video load" counts loads for any position id.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).filter(msg -> msg.contains(text))
                .collect(Collectors.toList());
    }

    public static boolean logged(String tag, String text) {
        return !logs(tag, text).isEmpty();
    }

    public static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // The null target only works for static fields, and a static final field would make this
        // throw.
        field.set(null, value);
    }
}
