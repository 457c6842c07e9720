/*
 * Base Activity that keeps itself as the context and calls the subclass's doInit from onCreate. It
 * also offers helpers to start an activity by class and to show a short toast.
 */
package com.raltaRo.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends Activity {
    protected abstract void doInit();

    private Context ctx;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        // doInit runs after super.onCreate, so subclasses can use the window.
        doInit();

    }

    protected void startActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(ctx, activity));
    }

    protected void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true by default. The splash subclasses override it based on their start count.
     */
    public boolean needStatistics(boolean isSplashActivity) {
        return true;
    }
}
