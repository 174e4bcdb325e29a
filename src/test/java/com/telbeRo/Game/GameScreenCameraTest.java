/*
 * Shows GameScreenCamera and checks that one tap makes its last actor hop and that the camera
 * follows it. The camera starts at (50, 100). Within one second the actor rises more than a tenth
 * of a screen height while the camera's y matches it. Half a second later the actor has landed at
 * (60, 100) and the camera's x is 60.
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameScreenCameraTest {

    @Test
    public void eachTapHopsTheActorAndTheCameraFollows() throws Exception {
        GameHost host = GameHost.launch().untilGame();
        GameScreenCamera screen = new GameScreenCamera();
        ScreenHandler.getGame().setScreen(screen);
        // The 0.2 s run lets the new screen show before its actors and camera are read.
        host.run(0.2f);
        Actor door = screen.getActors().peek();
        Camera camera = screen.getCamera();
        assertEquals(50, camera.position.x, 0.01f);
        assertEquals(100, camera.position.y, 0.01f);

        host.hold(0); // a press let go at once: the hop is read over the frames that follow
        assertTrue(host.runUntil(() -> door.getY() > 100 + Utils.getScreenHeight() * .1f, 1));
        assertEquals(door.getY(), camera.position.y, 0.01f);
        host.run(0.5f);
        assertEquals(60, door.getX(), 0.01f);
        assertEquals(100, door.getY(), 0.01f);
        assertEquals(60, camera.position.x, 0.01f);
    }
}
