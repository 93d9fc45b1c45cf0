/*
 * Stand-in for the game engine's bridge to script, which can't be had here. No script engine
 * runs: each event is logged under the tag "JsbBridgeWrapper", so a run shows what reached the
 * script.
 */
package com.cocos.lib;

import android.util.Log;

public class JsbBridgeWrapper {

    private static final JsbBridgeWrapper INSTANCE = new JsbBridgeWrapper();

    public static JsbBridgeWrapper getInstance() {
        return INSTANCE;
    }

    public void dispatchEventToScript(String eventName, String data) {
        Log.i("JsbBridgeWrapper", eventName + " \"" + data + "\"");
    }
}
