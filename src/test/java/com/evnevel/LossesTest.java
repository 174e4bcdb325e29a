/*
 * Ends three games in a row, by car, by water and by an eagle after idling, and checks each cause
 * in the newest GamePlayData row. The gameOver helper declines the save, waits for the row,
 * replays and taps the home overlay away, so each loss starts from fresh play.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.child;
import static com.evnevel.GameTestSupport.untilSaveMe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dalrarel.mtx.models.base.SmartModel;
import com.telbeRo.Game.GameLoosePopUp;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.GameHost;
import host.ParseServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class LossesTest {

    @Test
    public void carWaterAndEagleEachEndPlayWithTheirCause() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        GameTestSupport.hitByCar(host);
        assertEquals(Utils.GameStates.POPUP, GameTestSupport.screen(host).getGameState());
        // A car hit swaps the rabbit's picture for characterFlat.
        assertSame(Assets.characterFlat, GameTestSupport.board(host).getCharacter().getTextureRegion());
        assertEquals("CAR_HIT", gameOver(host));

        GameTestSupport.drown(host);
        // Drowning hides the rabbit, and an animated SmartModel becomes the board's last child.
        assertFalse(GameTestSupport.board(host).getCharacter().isVisible());
        assertTrue(GameTestSupport.board(host).getChildren().peek() instanceof SmartModel);
        assertEquals("WATER_DROWN", gameOver(host));

        // The idle count ticks at once and then every second: its tenth tick calls the eagle.
        GameTestSupport.clearObstacles(host);
        // One hop right and then idling: ticks at 0, 1, … seconds put the tenth at 9, so at 7
        // seconds play is still NORMAL.
        host.move("right");
        host.run(7);
        assertEquals(Utils.GameStates.NORMAL, GameTestSupport.screen(host).getGameState());
        // untilSaveMe then waits up to 15 more seconds for the eagle's save-me popup.
        SaveMePopUp saveMe = untilSaveMe(host);
        assertTrue(saveMe != null);
        assertFalse(GameTestSupport.board(host).getCharacter().isVisible());
        assertEquals("EAGLE_ATTACK", gameOver(host));
    }

    /** Crosses the save-me popup, reads the cause the server got, and replays. */
    private static String gameOver(GameHost host) throws Exception {
        host.tap(child((SaveMePopUp) host.popup(), 2));
        host.run(0.7f);
        GameLoosePopUp loosePopUp = (GameLoosePopUp) host.popup();
        // The row may arrive after the popup, so up to 2 seconds are spent waiting for it.
        host.runUntil(() -> !ParseServerStandIn.rows("GamePlayData").isEmpty(), 2);
        List<JSONObject> plays = ParseServerStandIn.rows("GamePlayData");
        Actor replay = loosePopUp.getChildren().peek();
        host.tap(replay);
        host.run(0.3f);
        // After replay the new screen sits in POPUP under the home overlay until the centre tap.
        assertEquals(Utils.GameStates.POPUP, GameTestSupport.screen(host).getGameState());
        host.tapCenter();
        // Rows build up across losses, so the last one belongs to this loss.
        return plays.get(plays.size() - 1).getString("Status");
    }
}
