/*
 * Stand-in for the ad network SDK's rewarded video, which can't be had here. No video is fetched:
 * it shows a dialog holding a plain placeholder naming the placement, and the video ends after
 * VIDEO_MS on the main looper's clock.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {

    private static final long VIDEO_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    /** True from a load until the ad is shown. */
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (posId.isEmpty()) {
                listener.onError(new AdError(1, "no ad for an empty placement id"));
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /**
     * Validity never lapses with time here. In the SDK, a loaded ad also turns invalid once it
     * expires.
     */
    public boolean isValid() {
        return valid;
    }

    public void showAD() {
        valid = false;
        Runnable videoEnd = () -> {
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
        };
        TextView placeholder = new TextView(context);
        placeholder.setText("Rewarded video ad " + posId);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder);
        // A video closed before its end never rewards.
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(videoEnd);
            listener.onADClose();
        });
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        // The video always ends after a fixed 15 seconds. A real ad's video length varies.
        handler.postDelayed(videoEnd, VIDEO_MS);
    }
}
