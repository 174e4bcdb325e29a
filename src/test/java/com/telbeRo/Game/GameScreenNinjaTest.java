/*
 * Checks GameScreenNinja's jump. show builds a fresh screen and runs it for 0.2 s. jumpPeak
 * presses for a given time, then samples the jumper's height over 60 steps of 0.02 s, 1.2 s in
 * all, keeping the highest value. Pillars start a fifth of the screen width apart, and each jump
 * slides them one gap to the left.
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameScreenNinjaTest {

    @Test
    public void holdingChargesTheJumpAndEachJumpShiftsThePillars() throws Exception {
        GameHost host = GameHost.launch().untilGame();
        GameScreenNinja ninja = show(host);
        // The background, ten pillars, then the jumper.
        Actor secondPillar = ninja.getActors().get(2);
        float gap = Utils.getScreenWidth() * .2f;
        assertEquals(gap, secondPillar.getX(), 0.01f);

        // Each jump rises from the jumper's start height of 180; a long hold rises higher.
        float heldPeak = jumpPeak(host, ninja, 0.6f);
        assertEquals(0, secondPillar.getX(), 0.01f);
        // A fresh screen puts the jumper and the pillars back at their start, so both peaks are
        // measured from the same place.
        float quickPeak = jumpPeak(host, show(host), 0.05f);
        assertTrue(quickPeak + " and " + heldPeak, heldPeak > quickPeak && quickPeak > 180);

        // Two jumps within the 0.3 s slide move the pillars two gaps.
        secondPillar = show(host).getActors().get(2);
        host.hold(0);
        host.hold(0);
        // 0.6 s covers both slides, which take the second pillar from gap to minus gap.
        host.run(0.6f);
        assertEquals(-gap, secondPillar.getX(), 0.01f);
    }

    private static GameScreenNinja show(GameHost host) {
        GameScreenNinja ninja = new GameScreenNinja();
        ScreenHandler.getGame().setScreen(ninja);
        host.run(0.2f);
        return ninja;
    }

    private static float jumpPeak(GameHost host, GameScreenNinja ninja, float holdSeconds) {
        Actor jumper = ninja.getActors().peek();
        host.hold(holdSeconds);
        // The height read right after the hold also counts toward the peak, not only the sampled
        // frames.
        float peak = jumper.getY();
        for (int frame = 0; frame < 60; frame++) {
            host.run(0.02f);
            peak = Math.max(peak, jumper.getY());
        }
        return peak;
    }
}
