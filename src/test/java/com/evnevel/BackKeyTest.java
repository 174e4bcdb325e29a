/*
 * Walks the back key through the exit popup in play: the first press opens one GameExitPopUp and
 * sets POPUP, a second press adds none, child 3 closes it and resumes, and child 2 finishes the
 * activity. Over the save-me popup the same closing leaves that popup and POPUP in place.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telbeRo.Game.GameExitPopUp;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backOpensOneExitPopupNoResumesYesExits() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        host.key(KeyEvent.KEYCODE_BACK);
        GameExitPopUp exitPopUp = (GameExitPopUp) host.popup();
        assertEquals(Utils.GameStates.POPUP, GameTestSupport.screen(host).getGameState());
        // A back press while the exit popup is up must not stack another, so exactly one is
        // counted among the screen's actors.
        host.key(KeyEvent.KEYCODE_BACK);
        int exitPopUps = 0;
        for (Actor actor : GameTestSupport.screen(host).getActors()) {
            if (actor instanceof GameExitPopUp) exitPopUps++;
        }
        assertEquals(1, exitPopUps);

        // Each tap on an exit popup comes after 1.2 seconds, once it has come in.
        host.run(1.2f);
        // Child 3 closes the popup and resumes play; child 2, used at the end, exits.
        host.tap(child(exitPopUp, 3));
        assertNull(host.popup());
        assertEquals(Utils.GameStates.NORMAL, GameTestSupport.screen(host).getGameState());
        assertFalse(host.activity.isFinishing());

        // Over the save-me popup, "no" leaves the lost rabbit under that popup.
        SaveMePopUp saveMe = GameTestSupport.hitByCar(host);
        host.key(KeyEvent.KEYCODE_BACK);
        host.run(1.2f);
        host.tap(child((GameExitPopUp) host.popup(), 3));
        assertSame(saveMe, host.popup());
        assertEquals(Utils.GameStates.POPUP, GameTestSupport.screen(host).getGameState());

        host.key(KeyEvent.KEYCODE_BACK);
        exitPopUp = (GameExitPopUp) host.popup();
        host.run(1.2f);
        host.tap(child(exitPopUp, 2));
        // Exiting keeps the exit popup on top; only the activity is told to finish.
        assertSame(exitPopUp, host.popup());
        assertTrue(host.activity.isFinishing());
    }
}
