/*
 * Loads a rewarded video when onShow runs and plays it as soon as it loads, then reports the
 * outcome to the game script through one event. The isGetReward flag picks the code sent on close:
 * it is cleared before playback and set by the reward or completion callback. Close sends "0" when
 * the reward was earned and "3" when it was not, and load problems and errors send "2". Preload
 * does nothing.
 */
package com.cocos.game.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class AdReward extends AdBase implements RewardVideoADListener {

    private RewardVideoAD ad;

    /**
     * Set by onReward or onVideoComplete, and cleared before each showing and after each close so
     * one video's reward cannot carry over to the next.
     */
    private boolean isGetReward;

    public AdReward(Activity activity, String adID) {
        super(activity, adID);

        ad = new RewardVideoAD(this.activity, adID, this);
    }

    @Override
    public void onShow() {
        ad.loadAD();
    }

    @Override
    public void onPreload() {}

    @Override
    public void onADLoad() {
        Log.i(TAG, "onADLoad");
        // An ad that loaded but is not valid is not shown; it is reported as failure code "2"
        // instead.
        if (ad != null && ad.isValid()) {
            isGetReward = false;
            ad.showAD();
        } else {
            Log.i(TAG, "视频加载出现问题");
            AdvertisingManager.callJSFunction("androidResponseSyntheticPelletsRewardedResult","2");
        }
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        isGetReward = true;
    }

    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        // Finishing the video counts as earning the reward even if onReward never fires.
        isGetReward = true;
    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
        // Example: a video watched to the end has set the flag, so "0" is sent; a video closed
        // early with no reward callback sends "3".
        AdvertisingManager.callJSFunction("androidResponseSyntheticPelletsRewardedResult",isGetReward?"0":"3");
        isGetReward = false;
    }

    @Override
    public void onError(AdError adError) {
        String msg = String.format("RewardVideoADListener onNoAD, code: %d, message: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Log.d(TAG, msg);
        AdvertisingManager.callJSFunction("androidResponseSyntheticPelletsRewardedResult","2");
    }

}
