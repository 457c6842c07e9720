// Stand-in for the vivo ad SDK (not served by any registry): a splash ad is presented for its display time, then dismissed, or
// dismissed at close(); an empty position id has no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    /** How long a presented splash ad stays before it dismisses itself. */
    private static final long DISPLAY_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private boolean presented;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.i("VivoAd", "splash " + params);
        handler.post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onNoAD(new AdError("empty splash position id"));
                return;
            }
            presented = true;
            listener.onADPresent();
            handler.postDelayed(this::close, DISPLAY_MILLIS);
        });
    }

    public void close() {
        if (presented) {
            presented = false;
            listener.onADDismissed();
        }
    }
}
