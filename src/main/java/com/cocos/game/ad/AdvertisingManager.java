/*
 * Builds one instance of each ad type with fixed ad unit IDs and keeps them, along with the
 * activity, in static fields so that static methods can trigger ads. Each show method posts that
 * ad's onShow to the UI thread. Ad callbacks report back through callJSFunction, which sends a
 * named event with string data to the script side. The constructor must run before any static
 * method, because those methods read the fields it sets.
 */
package com.cocos.game.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.cocos.lib.JsbBridgeWrapper;

public class AdvertisingManager {

    public static Activity activity;
    public static IAdvertising adSplash;// 开屏广告
    public static IAdvertising adInsert; // 插页
    public static IAdvertising adBanner;//横幅广告
    public static IAdvertising adReward;//激励视频

    public AdvertisingManager(Activity currActivity, ViewGroup bannerLayout) {

        activity = currActivity;

        adInsert = new AdInsert(currActivity, "8065394675973607");
        adBanner = new AdBanner(currActivity, "2015698646738346");
        adReward = new AdReward(currActivity, "4005091625769890");


    }


    public static void callJSFunction(final String functionName , final String data){
        // The function name is the event the script listens for, and the data is always a string,
        // such as "0" for an earned reward.
        JsbBridgeWrapper.getInstance().dispatchEventToScript(functionName, data);
    }

    public static void showAdBanner(){
        // runOnUiThread runs the call at once when already on the UI thread, and otherwise queues
        // it there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adBanner.onShow();
            }
        });

    }
    public static void showAdReward(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adReward.onShow();
            }
        });
    }
    public static void showAdInsert(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adInsert.onShow();
            }
        });
    }


}
