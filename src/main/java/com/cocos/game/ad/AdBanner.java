/*
 * Puts a banner ad view at construction, pinned to the bottom of a full-screen relative layout
 * that is layered over the activity's content, and requests an ad into it only when onShow runs.
 * Every listener callback is empty except onNoAD, which logs the error code and message.
 */
package com.cocos.game.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class AdBanner extends AdBase implements UnifiedBannerADListener {

    private UnifiedBannerView ad;//横幅广告
    public AdBanner(Activity activity, String adID) {
        super(activity, adID);

        // The view gets this object as its listener, so load results arrive in the callbacks
        // below.
        ad = new UnifiedBannerView(this.activity,adID,this);
        //创建一个相对布局
        RelativeLayout bottomRl = new RelativeLayout(this.activity);


        //将广告视图添加到布局底部
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With match-parent width and the bottom rule, the banner becomes a full-width strip along
        // the bottom of the wrapper.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ad.setBackgroundColor(Color.WHITE);
        bottomRl.addView(ad, adParams);

        //将bottomRl布局添加到activity上
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView layers the wrapper over the existing content instead of replacing it, and
        // its match-parent size gives the bottom rule the whole screen to align to.
        this.activity.addContentView(bottomRl,bottomParams);

    }


    @Override
    public void onShow(){
        Log.i("AdvertisingManager","AdvertisingManager: AdBanner--" + (ad!=null));
        if(this.ad != null){
            ad.loadAD();
        }
    }

    /**
     * Banners are loaded only when shown, so nothing happens here.
     */
    @Override
    public void onPreload() {}



    @Override
    public void onADClicked() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {
        String msg = String.format("UnifiedBannerADListener onNoAD, code: %d, message: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        // A failed load is only logged, and the script side is not told.
        Log.d(TAG, msg);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }
}
