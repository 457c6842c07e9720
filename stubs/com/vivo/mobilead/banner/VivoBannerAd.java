// Stand-in for the vivo ad SDK (not served by any registry): a banner is a plain text view for its position id; no id, no view.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            handler.post(() -> listener.onAdFailed(new VivoAdError("empty banner position id")));
            return;
        }
        Log.i("VivoAd", "banner " + params.positionId + " refresh " + params.refreshIntervalSeconds + "s " + params.backUrlInfo);
        adView = new TextView(activity);
        adView.setText("广告 Banner");
        handler.post(listener::onAdReady);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
