/*
 * Drives a full-screen interstitial ad. Showing or preloading starts a load, and the ad is
 * displayed from onRenderSuccess once rendering finishes. When the ad closes, when no ad is
 * returned, and when rendering fails, the same script event is sent with an empty payload, so the
 * game script gets the same notice whether or not the ad was seen. The other callbacks only log.
 */
package com.cocos.game.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class AdInsert extends AdBase implements UnifiedInterstitialADListener {


    private UnifiedInterstitialAD ad;
    public AdInsert(Activity activity, String adID){
        super(activity, adID);

        Log.i(TAG,adID);
        try {
            ad = new UnifiedInterstitialAD(this.activity, adID, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onShow() {
        // Loading does not display anything; display waits for onRenderSuccess.
        ad.loadFullScreenAD();
    }

    @Override
    public void onPreload() {
        try {
            // Preloading uses the same call as onShow, so a render that succeeds after a preload
            // also displays the ad at once.
            ad.loadFullScreenAD();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
        // Closing sends the same empty-payload event that the failure paths below send.
        AdvertisingManager.callJSFunction("androidResponseSyntheticPelletsInterstitialResult","");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADReceive() {
        // Nothing is shown here; display waits for onRenderSuccess, as the log message notes.
        Log.i(TAG, "广告加载成功 ！建议在 onRenderSuccess 回调之后再调用 show() 展示！");
    }

    @Override
    public void onNoAD(AdError adError) {
        String msg = String.format("UnifiedInterstitialADListener onNoAD, code: %d, message: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Log.d(TAG, msg);
        AdvertisingManager.callJSFunction("androidResponseSyntheticPelletsInterstitialResult","");
    }

    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
        AdvertisingManager.callJSFunction("androidResponseSyntheticPelletsInterstitialResult","");
    }

    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess");
        // This is the only place the interstitial is displayed, and it runs only after rendering
        // succeeds.
        ad.showFullScreenAD(this.activity); // 展示插屏广告
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

}
