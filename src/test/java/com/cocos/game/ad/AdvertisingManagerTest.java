/*
 * Checks through Robolectric what the ad module shows and what it sends to the script. The bridge
 * stub logs each event, and scriptEvents reads those lines back in order under that tag. Each test
 * starts a fresh activity, which builds the module, and idles after each show so the stubs' posted
 * loads and callbacks run before the checks.
 */
package com.cocos.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingManagerTest {

    /**
     * Each logged message is one of these event names, a space, then the data in quotes, as the
     * bridge stub formats it.
     */
    private static final String REWARDED = "androidResponseSyntheticPelletsRewardedResult";
    private static final String INTERSTITIAL = "androidResponseSyntheticPelletsInterstitialResult";

    private Activity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the script, in order. */
    private static List<String> scriptEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JsbBridgeWrapper")) {
            events.add(item.msg);
        }
        return events;
    }

    private static void closeLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Robolectric delivers a dialog's dismiss listener through a posted message, so this idle
        // is what runs the ad's close callback.
        idle();
    }

    @Test
    public void bannerIsLaidOverTheContentAtTheBottomAndHoldsTheAd() {
        AdvertisingManager.showAdBanner();
        idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner's layer is expected as the last child added to the content view, above the
        // game's own views.
        ViewGroup layer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        UnifiedBannerView banner = (UnifiedBannerView) layer.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(content.getHeight(), layer.getHeight());
        assertEquals(layer.getHeight(), banner.getBottom());
        // The stub's placeholder names the placement id the module passes. The banner's callbacks
        // send nothing to the script.
        assertEquals("Banner ad 2015698646738346", ((TextView) banner.getChildAt(0)).getText().toString());
        assertTrue(scriptEvents().isEmpty());
    }

    @Test
    public void rewardedVideoReportsRewardCloseAndError() {
        AdvertisingManager.showAdReward();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        closeLatestDialog();

        // The next video is closed before its end: the earlier reward does not carry over.
        AdvertisingManager.showAdReward();
        idle();
        closeLatestDialog();

        // Replacing the static field gives the module a rewarded ad with an empty placement id,
        // whose stub load reports an error.
        AdvertisingManager.adReward = new AdReward(activity, "");
        AdvertisingManager.showAdReward();
        idle();

        // Expected codes in order: "0" for the video watched to its end, "3" for the one closed
        // early, "2" for the failed load.
        assertEquals(List.of(REWARDED + " \"0\"", REWARDED + " \"3\"", REWARDED + " \"2\""), scriptEvents());
    }

    @Test
    public void interstitialShowsOnceRenderedAndReportsEveryEnding() {
        AdvertisingManager.showAdInsert();
        idle();
        // Nothing is sent while the interstitial is open. Its result arrives only when the dialog
        // closes.
        assertTrue(scriptEvents().isEmpty());
        closeLatestDialog();
        assertEquals(List.of(INTERSTITIAL + " \"\""), scriptEvents());

        // With an empty placement id the load fails. The test expects the same empty-data event as
        // a close, so the script gets one result for every ending.
        AdvertisingManager.adInsert = new AdInsert(activity, "");
        AdvertisingManager.showAdInsert();
        idle();
        assertEquals(List.of(INTERSTITIAL + " \"\"", INTERSTITIAL + " \"\""), scriptEvents());
    }
}
