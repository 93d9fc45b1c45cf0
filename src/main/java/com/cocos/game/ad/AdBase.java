/*
 * Base for the ad types: keeps the activity and ad unit ID, and tags logs with the runtime
 * subclass's simple name.
 */
package com.cocos.game.ad;

import android.app.Activity;

abstract  class AdBase implements IAdvertising {
    Activity activity;
    String adID;
    String TAG;

    AdBase(Activity activity,String adID){
        this.activity = activity;
        this.adID = adID;
        this.TAG = this.getClass().getSimpleName();
    }


}
