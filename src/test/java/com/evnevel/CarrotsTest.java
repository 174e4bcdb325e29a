/*
 * Puts a carrot under the rabbit and checks the pick-up: the carrot hides, the stored carrot count
 * and its label read 1, the score label reads 2 with a +1 label shown, and a further second of
 * play adds nothing.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.board;
import static com.evnevel.GameTestSupport.rabbit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evnevel.objects.CarrotObject;
import com.telbeRo.Game.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import in.lib.raj.preferences.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class CarrotsTest {

    @Test
    public void aTouchedCarrotIsCollectedOnce() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        Actor rabbit = rabbit(host);
        // A carrot is added the way GroundBoard adds one, where the rabbit stands.
        CarrotObject carrot = new CarrotObject();
        board(host).getCrossyObjectsMap().addCarrotObject(carrot);
        board(host).addActor(carrot);
        carrot.setPosition(rabbit.getX(), rabbit.getY());

        // Two seconds give the touch time to be found and the labels time to land.
        host.run(2);
        assertFalse(carrot.isVisible());
        assertEquals(1, GamePreferences.getInstance().getInteger(StringUtils.carrotCountPrefrences));
        assertEquals("1", host.shown("carrotIconText"));
        // The "+2" label adds 2 to the score when it lands; the "+1" label adds none.
        assertEquals("2", host.shown("jumpText"));
        assertEquals("+1", host.shown("carrotCollectText"));

        // The hidden carrot still sits under the rabbit, so this extra second shows it is not
        // counted a second time.
        host.run(1);
        assertEquals(1, GamePreferences.getInstance().getInteger(StringUtils.carrotCountPrefrences));
    }
}
