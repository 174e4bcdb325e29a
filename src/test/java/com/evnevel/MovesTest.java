/*
 * Checks hops in play: each direction moves the rabbit one jump distance, the score label follows
 * forward progress while the high score keeps the best, a tree trunk or windmill base at the
 * landing point blocks a hop, and the left wall holds x at 0.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.board;
import static com.evnevel.GameTestSupport.rabbit;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evnevel.objects.TreeObject;
import com.evnevel.objects.WindMillObject;
import com.telbeRo.Game.StringUtils;
import com.telbeRo.Game.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import in.lib.raj.preferences.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class MovesTest {

    @Test
    public void movesScoreBlockAndClamp() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        Actor rabbit = rabbit(host);
        float jump = board(host).getJumpDistance();
        float x = rabbit.getX(), y = rabbit.getY();

        // The tap is a hop up too, so with the swipe the rabbit is two jumps up and the score is
        // 2.
        host.tapCenter();
        host.move("up");
        assertEquals(y + 2 * jump, rabbit.getY(), 0.5f);
        assertEquals("2", host.shown("jumpText"));
        // Hopping back down drops the shown score to 1, but the stored high score stays 2.
        host.move("down");
        assertEquals(y + jump, rabbit.getY(), 0.5f);
        assertEquals("1", host.shown("jumpText"));
        assertEquals(2, GamePreferences.getInstance().getInteger(StringUtils.highScorePrefrences));
        host.move("left");
        assertEquals(x - jump, rabbit.getX(), 0.5f);
        host.move("right");
        assertEquals(x, rabbit.getX(), 0.5f);

        // A tree whose trunk stands where the hop would land blocks it.
        TreeObject tree = board(host).getCrossyObjectsMap().getAllTreeObjects().get(0);
        Actor treeImage = tree.getChildren().first();
        // The tree sits a quarter of its image's width left of the rabbit and 5% of its height
        // below the landing height, so its trunk overlaps the landing point.
        tree.setPosition(rabbit.getX() - treeImage.getWidth() * 0.25f, rabbit.getY() + jump - treeImage.getHeight() * 0.05f);
        host.move("up");
        // The blocked hop leaves both the position and the score at one jump.
        assertEquals(y + jump, rabbit.getY(), 0.5f);
        assertEquals("1", host.shown("jumpText"));

        // So does a windmill, added the way GroundBoard adds one, whose base stands half a hop up.
        tree.setPosition(-10 * Utils.getScreenWidth(), tree.getY());
        WindMillObject windMill = new WindMillObject(Utils.WindMillDirection.ClockWise);
        board(host).getCrossyObjectsMap().addWindMillObject(windMill);
        board(host).addActor(windMill);
        Actor base = windMill.getChildren().first();
        // The base is centred on the rabbit's x, half a jump above it.
        windMill.setPosition(rabbit.getX() - base.getWidth() * 0.5f, rabbit.getY() + jump * 0.5f);
        host.move("up");
        assertEquals(y + jump, rabbit.getY(), 0.5f);
        // Moved away again so the wall check below is not blocked.
        windMill.setPosition(-10 * Utils.getScreenWidth(), windMill.getY());

        // The left wall stops the rabbit at x 0.
        for (int i = 0; i < 8; i++) host.move("left");
        // Eight left hops are more than the way to the wall, so the extra ones must be held at 0.
        assertEquals(0, rabbit.getX(), 0.01f);
    }
}
