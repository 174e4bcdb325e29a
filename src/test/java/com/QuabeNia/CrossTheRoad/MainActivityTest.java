/*
 * Launches the app under Robolectric and checks what start-up leaves behind: the activity
 * registered with LibUtils, an interstitial and a video ad ready, one installation row on a single
 * channel, and a session count that rises by one with each activity creation.
 */
package com.QuabeNia.CrossTheRoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.GameHost;
import host.ParseServerStandIn;
import in.lib.raj.Ads.AdMobAds;
import in.lib.raj.VideoAds.VideoAdsManager;
import in.lib.raj.preferences.GamePreferences;
import in.lib.raj.utils.LibUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchSetsUpServicesAndCountsLaunches() throws Exception {
        GameHost host = GameHost.launch();
        // The checks below come only after 2.5 seconds of frames, giving the ad loads and the
        // installation save time to finish.
        host.run(2.5f);

        assertSame(host.activity, LibUtils.getActivity());
        assertTrue(AdMobAds.getInstance().isAdMobInterStitialLoaded());
        assertTrue(VideoAdsManager.getInstance().isVideoAvailable());
        List<JSONObject> installations = ParseServerStandIn.rows("_Installation");
        assertEquals(1, installations.size());
        // The channel list is compared as JSON text, so its order and quoting must match exactly.
        assertEquals("[\"Crossy\"]", installations.get(0).getJSONArray("channels").toString());
        assertEquals(1, GamePreferences.getInstance().getInteger("sessionCountPrefrences"));

        // A second activity in the same test reads the same GamePreferences instance, so the count
        // goes from 1 to 2 rather than back to 1.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(2, GamePreferences.getInstance().getInteger("sessionCountPrefrences"));
    }
}
