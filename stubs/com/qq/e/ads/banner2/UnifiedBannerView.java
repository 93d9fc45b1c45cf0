/*
 * Stand-in for the ad network SDK's banner view, which can't be had here. No ad is fetched: a
 * load puts a plain placeholder naming the placement into the view.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        post(() -> {
            if (posId.isEmpty()) {
                listener.onNoAD(new AdError(1, "no ad for an empty placement id"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Banner ad " + posId);
            removeAllViews();
            addView(placeholder);
            listener.onADReceive();
            // Exposure is reported at once, even if the view is not on screen. The SDK reports it
            // only when the banner is displayed.
            listener.onADExposure();
        });
    }
}
