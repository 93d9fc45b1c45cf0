/*
 * Builds the ad module when the activity is created, after the platform's own onCreate, so the
 * module exists before any of its static show methods runs.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.cocos.game.ad.AdvertisingManager;

/**
 * The game's activity. It creates the ad module, whose static show methods the script calls.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No bannerLayout is passed: the banner adds its own layout.
        new AdvertisingManager(this, null);
    }
}
