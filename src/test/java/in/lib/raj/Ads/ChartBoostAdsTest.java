/*
 * Checks that startChartboost caches the three locations within a second and that an unknown
 * location is never cached. Showing one location clears the cache of all three until a second
 * later.
 */
package in.lib.raj.Ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ChartBoostAdsTest {

    private static final String[] LOCATIONS = {"LOCATION_P1", "LOCATION_P2", "LOCATION_P3"};

    @Test
    public void locationsAreCachedShownAndCachedAgain() throws Exception {
        GameHost host = GameHost.launch();
        ChartBoostAds ads = ChartBoostAds.getInstance();
        ads.startChartboost();
        assertCached(ads, false);
        host.run(1);
        assertCached(ads, true);
        assertFalse(ads.didCacheLocation("LOCATION_P4"));

        ads.showAd("LOCATION_P2");
        host.run(0.1f);
        assertCached(ads, false);
        host.run(1);
        assertCached(ads, true);
    }

    private static void assertCached(ChartBoostAds ads, boolean cached) {
        // The location is passed as the message, so a failure names the location that broke.
        for (String location : LOCATIONS) assertTrue(location, ads.didCacheLocation(location) == cached);
    }
}
