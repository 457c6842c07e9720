// Stand-in for the vivo ad SDK (not served by any registry): a float icon loads (or fails for an empty id), then shows as a small view on the activity.
package com.vivo.mobilead.floaticon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Any non-empty id loads on the next main-loop turn, with no ad request that could fail as in the
 * real SDK; showAd adds a fixed 120-pixel label, not a served creative.
 */
public class VivoFloatIconAd {
    private final String positionId;
    private final IAdListener listener;
    private boolean ready;

    public VivoFloatIconAd(Activity activity, String positionId, IAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("VivoAd", "float icon load " + positionId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(positionId)) {
                listener.onAdFailed(new VivoAdError("empty float icon position id"));
            } else {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        TextView icon = new TextView(activity);
        icon.setText("AD");
        icon.setTextColor(Color.WHITE);
        icon.setBackgroundColor(Color.rgb(65, 95, 255));
        icon.setGravity(Gravity.CENTER);
        activity.addContentView(icon, new FrameLayout.LayoutParams(120, 120, Gravity.END | Gravity.CENTER_VERTICAL));
        Log.i("VivoAd", "float icon show " + positionId);
        listener.onAdShow();
    }
}
