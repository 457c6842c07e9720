// Stand-in for the vivo ad SDK (not served by any registry): an interstitial loads (or fails for an empty id), then is shown once and closed.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String positionId;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.positionId = params.positionId;
        this.listener = listener;
    }

    public void load() {
        Log.i("VivoAd", "interstitial load " + positionId);
        handler.post(() -> {
            if (TextUtils.isEmpty(positionId)) {
                listener.onAdFailed(new VivoAdError("empty interstitial position id"));
            } else {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i("VivoAd", "interstitial show " + positionId);
        listener.onAdShow();
        handler.post(listener::onAdClosed);
    }
}
