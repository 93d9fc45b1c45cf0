/*
 * Stand-in for the ad network SDK's interstitial, which can't be had here. No ad is fetched: it
 * shows a dialog holding a plain placeholder naming the placement.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        handler.post(() -> {
            if (posId.isEmpty()) {
                listener.onNoAD(new AdError(1, "no ad for an empty placement id"));
                return;
            }
            // onVideoCached never fires in this stub. The SDK calls it for video ads once the
            // video is cached.
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void showFullScreenAD(Activity activity) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Interstitial ad " + posId);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }
}
