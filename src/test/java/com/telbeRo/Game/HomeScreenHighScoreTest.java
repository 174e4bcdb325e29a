/*
 * With no high score stored, the home overlay holds no Text at all, and a tap on the centre still
 * closes the overlay to start play.
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenHighScoreTest {

    @Test
    public void highScoreLabelIsHiddenAtZero() throws Exception {
        GameHost host = GameHost.launch().untilGame();
        assertNull(HomeScreenTest.highScoreText((HomeScreen) host.popup()));
        host.tapCenter();
        assertNull(host.popup());
    }
}
