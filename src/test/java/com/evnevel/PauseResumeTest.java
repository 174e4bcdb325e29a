/*
 * Pauses play after six idle seconds and checks that the camera stops climbing while paused and
 * climbs again after resume, that SoundPlayer's soundTimer counts about one a second from resume,
 * and that the eagle still comes with the idle count started again.
 */
package com.evnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Camera;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.Utils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void pauseStopsScrollingAndResumeRestartsItWithTheIdleCountReset() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        Camera camera = GameTestSupport.screen(host).getCamera();
        host.move("right");
        // Six idle seconds before the pause leave the eagle still to come.
        host.run(6);

        host.pause();
        float pausedAt = camera.position.y;
        host.run(0.5f);
        // Paused frames must leave the camera's y where it was.
        assertEquals(pausedAt, camera.position.y, 0.001f);
        host.resume();
        host.run(0.5f);
        assertTrue(camera.position.y > pausedAt);
        int musicCycle = musicCycle();

        // Idle for another six seconds: twelve in all, but the count started again at resume.
        host.run(5.5f);
        // The music cycle restarted at resume and still counts one a second.
        assertEquals(5.5f, musicCycle() - musicCycle, 1.5f);
        assertNull(host.popup());
        assertEquals(Utils.GameStates.NORMAL, GameTestSupport.screen(host).getGameState());
        // Play stays NORMAL until now, yet the eagle's save-me popup still comes.
        assertTrue(GameTestSupport.untilSaveMe(host) instanceof SaveMePopUp);
    }

    /**
     * Reads the private soundTimer field of the SoundPlayer instance by reflection.
     */
    private static int musicCycle() throws ReflectiveOperationException {
        Field count = SoundPlayer.class.getDeclaredField("soundTimer");
        count.setAccessible(true);
        return count.getInt(SoundPlayer.getInstance());
    }
}
