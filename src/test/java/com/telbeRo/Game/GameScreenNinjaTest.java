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

        // A long hold charges the spring past the jumper's start height; a quick tap does not.
        float heldPeak = jumpPeak(host, ninja, 0.6f);
        assertEquals(0, secondPillar.getX(), 0.01f);
        float quickPeak = jumpPeak(host, show(host), 0.05f);
        assertTrue(quickPeak + " and " + heldPeak, heldPeak > 180 && quickPeak <= 180);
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
        float peak = jumper.getY();
        for (int frame = 0; frame < 60; frame++) {
            host.run(0.02f);
            peak = Math.max(peak, jumper.getY());
        }
        return peak;
    }
}
