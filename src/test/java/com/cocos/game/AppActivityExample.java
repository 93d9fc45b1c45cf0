/*
 * Runs everything on Robolectric's main looper. Each show call is followed by idle so the stubs'
 * posted loads and callbacks run, and each dialog ad ends when the latest dialog is dismissed.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.game.ad.AdvertisingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game's activity and plays the script's and the player's part: each ad's callbacks
 * and each event that reaches the script are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void run() {
        // Sends Android log output to standard output, the bridge stub's event lines included, so
        // the run prints them.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();

        AdvertisingManager.showAdBanner();
        idle();

        // The player watches the video to its end, then closes it.
        AdvertisingManager.showAdReward();
        idle();
        // Moves the main looper's clock on by the stub video's 15 seconds, so the reward fires
        // before the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        close();

        // The player closes the next video at once.
        AdvertisingManager.showAdReward();
        idle();
        close();

        AdvertisingManager.showAdInsert();
        idle();
        close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void close() {
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }
}
