/*
 * Checks VideoAdsManager. A video becomes available after launch. Showing it calls onAdEnd once
 * with true and leaves no video available. A second show while none is ready calls no callback. A
 * video is available again within eight seconds.
 */
package in.lib.raj.VideoAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsManagerTest {

    @Test
    public void aPlayableVideoPlaysToItsEndAndTheNextComesAfterAReload() throws Exception {
        GameHost host = GameHost.launch();
        final VideoAdsManager videoAds = VideoAdsManager.getInstance();
        assertTrue(host.runUntil(videoAds::isVideoAvailable, 5));

        final List<Boolean> ends = new ArrayList<Boolean>();
        VideoAdCallback callback = new VideoAdCallback() {
            @Override
            public void onAdEnd(boolean wasCallToAction) {
                ends.add(wasCallToAction);
            }

            @Override
            public void onAdStart() {
            }

            @Override
            public void onAdClicked() {
            }
        };
        // onAdEnd records its flag, so both the number of calls and the flag can be checked.
        videoAds.showVideoAd(callback);
        host.run(0.2f);
        assertEquals(1, ends.size());
        assertTrue(ends.get(0));
        assertFalse(videoAds.isVideoAvailable());

        // This show comes while no video is loaded, so ends must stay at one entry.
        videoAds.showVideoAd(callback);
        host.run(0.2f);
        assertEquals(1, ends.size());
        assertTrue(host.runUntil(videoAds::isVideoAvailable, 8));
    }
}
