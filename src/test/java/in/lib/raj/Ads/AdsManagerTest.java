/*
 * Checks AdsManager's interstitial path. When AdMob has none loaded, showInterStitialAd writes one
 * NoAdsLogs row with AdType Normal, the device's Android id and a LogDate of the form 12:34:5678.
 * Once AdMob reports one loaded, showing it clears the loaded flag and writes no row. Both
 * outcomes are awaited with runUntil.
 */
package in.lib.raj.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import host.ParseServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Test
    public void showsALoadedInterstitialElseLogsTheMiss() throws Exception {
        GameHost host = GameHost.launch();
        assertFalse(AdMobAds.getInstance().isAdMobInterStitialLoaded());
        AdsManager.getInstance().showInterStitialAd();
        assertTrue(host.runUntil(() -> ParseServerStandIn.rows("NoAdsLogs").size() == 1, 5));
        JSONObject miss = ParseServerStandIn.rows("NoAdsLogs").get(0);
        assertEquals("Normal", miss.getString("AdType"));
        assertEquals(GameHost.ANDROID_ID, miss.getString("UserName"));
        assertTrue(miss.getString("LogDate").matches("\\d\\d:\\d\\d:\\d{4}"));

        assertTrue(host.runUntil(() -> AdMobAds.getInstance().isAdMobInterStitialLoaded(), 5));
        AdsManager.getInstance().showInterStitialAd();
        host.run(0.2f);
        // Shown and closed: the next one is loading, and no miss was logged.
        assertFalse(AdMobAds.getInstance().isAdMobInterStitialLoaded());
        // Still only the single row from the first miss.
        assertEquals(1, ParseServerStandIn.rows("NoAdsLogs").size());
    }
}
