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

import java.util.ArrayList;
import java.util.List;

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

        List<GroundObject> firstRows = new ArrayList<GroundObject>(board.getCrossyObjectsMap().getAllGroundObjects());
        GroundObject firstRow = firstRows.get(0);
        camera.position.y += Utils.getScreenHeight() * 2;
        host.run(2);
        float top = board.getCrossyObjectsMap().getLastGroundObject().getTop();
        assertTrue(top > screen(host).getCameraPosition().y + Utils.getScreenHeight());
        assertTrue(firstRow.getY() >= screen(host).getCameraPosition().y);
        assertSame(board, firstRow.getParent());
    }
}
