/*
 * Checks MopubAds. After startMopubAds an interstitial is loaded within a second. Showing it
 * clears the loaded flag within 0.1 s, and a second later another one is loaded.
 */
package in.lib.raj.Ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class MopubAdsTest {

    @Test
    public void interstitialLoadsShowsAndLoadsAgain() throws Exception {
        GameHost host = GameHost.launch();
        MopubAds ads = MopubAds.getInstance();
        ads.startMopubAds();
        assertFalse(ads.isMopubInterStitialLoaded());
        host.run(1);
        assertTrue(ads.isMopubInterStitialLoaded());

        ads.showAd();
        host.run(0.1f);
        assertFalse(ads.isMopubInterStitialLoaded());
        host.run(1);
        assertTrue(ads.isMopubInterStitialLoaded());
    }
}
