/*
 * Puts the rabbit on a lotus and on a log in the water and checks that each holds it: the lotus
 * snaps it to a fixed point with play still NORMAL, and the log carries it frame by frame.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.board;
import static com.evnevel.GameTestSupport.rabbit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evnevel.objects.LotusObject;
import com.evnevel.objects.TreeLogsObject;
import com.telbeRo.Game.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class PlatformsTest {

    @Test
    public void aLogCarriesTheRabbitAndALotusHoldsIt() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        Actor rabbit = rabbit(host);
        // The leftmost lotus, so that the snapped rabbit stays clear of the right wall.
        LotusObject lotus = board(host).getCrossyObjectsMap().getAllLotusObjects().get(0);
        for (LotusObject other : board(host).getCrossyObjectsMap().getAllLotusObjects()) {
            if (other.getX() < lotus.getX()) lotus = other;
        }
        // Set half the lotus width in, the rabbit is snapped to 20% of it; a 100-wide lotus at x 0
        // takes it from 50 to 20.
        rabbit.setPosition(lotus.getX() + lotus.getWidth() * 0.5f, lotus.getY());
        host.run(0.5f);
        assertEquals(Utils.GameStates.NORMAL, GameTestSupport.screen(host).getGameState());
        assertEquals(lotus.getX() + lotus.getWidth() * 0.2f, rabbit.getX(), 0.01f);

        TreeLogsObject log = board(host).getCrossyObjectsMap().getAllTreeLogsObjects().get(0);
        // The log is moved to 30% across the screen and one frame runs before the rabbit is set
        // one unit inside its left end, so both start from the log's new place.
        log.setPositionVector(Utils.getScreenWidth() * 0.3f, log.getY());
        host.frame();
        rabbit.setPosition(log.getX() + 1, log.getY());
        float logStart = log.getX(), rabbitStart = rabbit.getX();
        for (int frame = 0; frame < 20; frame++) host.frame();
        assertEquals(Utils.GameStates.NORMAL, GameTestSupport.screen(host).getGameState());
        // Over 20 frames the rabbit's x must change like the log's to within two frames of log
        // speed, and by more than ten frames' worth, so it truly moved.
        assertEquals(log.getX() - logStart, rabbit.getX() - rabbitStart, Math.abs(log.getVelocityVector().x) * 2);
        assertTrue(Math.abs(rabbit.getX() - rabbitStart) > Math.abs(log.getVelocityVector().x) * 10);
    }
}
