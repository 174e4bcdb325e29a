/*
 * Checks the camera's upward scroll and the reuse of ground rows. With collisions off, so that no
 * car can end play, the camera's rise over one second is measured with the rabbit low. It is
 * measured again with the rabbit moved to 90% of a screen height above the camera, and the second
 * rise must be more than twice the first. The camera is then pushed up two screens; the board must
 * have rows past the top of the view, and its oldest row must sit higher while still being a child
 * of the board.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.board;
import static com.evnevel.GameTestSupport.rabbit;
import static com.evnevel.GameTestSupport.screen;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Camera;
import com.evnevel.objects.GroundObject;
import com.telbeRo.Game.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ScrollingTest {

    @Test
    public void cameraScrollsFasterHigherAndRowsComeAheadAndAreReused() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        GroundBoard board = board(host);
        Camera camera = screen(host).getCamera();
        board.setAllCollisionDeactivated(true);

        float start = camera.position.y;
        host.run(1);
        float lowSpeed = camera.position.y - start;
        rabbit(host).setY(screen(host).getCameraPosition().y + Utils.getScreenHeight() * 0.9f);
        start = camera.position.y;
        host.run(1);
        float highSpeed = camera.position.y - start;
        assertTrue(lowSpeed + " then " + highSpeed, lowSpeed > 0 && highSpeed > 2 * lowSpeed);

        GroundObject oldestRow = board.getCrossyObjectsMap().getAllGroundObjects().get(0);
        float oldestRowY = oldestRow.getY();
        // Jumping the camera two screen heights leaves the oldest row far below the view, so the
        // board has to place rows above.
        camera.position.y += Utils.getScreenHeight() * 2;
        host.run(2);
        float top = board.getCrossyObjectsMap().getLastGroundObject().getTop();
        assertTrue(top > screen(host).getCameraPosition().y + Utils.getScreenHeight());
        // The oldest row, scrolled past, was taken again for a row further up.
        assertTrue(oldestRow.getY() > oldestRowY);
        assertSame(board, oldestRow.getParent());
    }
}
