/*
 * Checks that launch opens SplashScreen with the splash sound and logo already loaded. After
 * untilGame the screen must be GameScreenCrossy, with the font, save-me pop-up, splash animation
 * and character assets loaded.
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evnevel.Assets;
import com.evnevel.GameScreenCrossy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashLoadsTheGameAndSwitchesToIt() throws Exception {
        GameHost host = GameHost.launch();
        assertTrue(host.screen() instanceof SplashScreen);
        assertNotNull(Assets.splashSound);
        assertNotNull(Assets.logoImage);

        host.untilGame();
        assertTrue(host.screen() instanceof GameScreenCrossy);
        assertNotNull(Assets.font4);
        assertNotNull(Assets.popUpSaveMe);
        assertNotNull(Assets.splashAnimation);
        assertNotNull(Assets.characterNormal);
    }
}
