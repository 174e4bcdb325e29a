/*
 * Drives one run from the first car hit to the loss pop-up and checks the revive pop-up at each
 * stage. The carrot price is shown on the pop-up's last child: 10 on the first loss and 20 on the
 * second. Tapping child 3 spends that price only when enough carrots are held. A watched video
 * revives at no cost, and with no video ready the video button changes its picture for about a
 * second while a NoAdsLogs row is written. The carrot count lives in GamePreferences, so the test
 * writes it directly before each tap, and tapping child 2 finally ends the game.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.board;
import static com.evnevel.GameTestSupport.child;
import static com.evnevel.GameTestSupport.hitByCar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dalrarel.mtx.models.base.Text;
import com.telbeRo.Game.GameLoosePopUp;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.StringUtils;
import com.telbeRo.Game.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.GameHost;
import host.ParseServerStandIn;
import in.lib.raj.preferences.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class SaveMePopUpTest {

    @Test
    public void carrotsAndVideoReviveAndTheCrossEndsTheGame() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        GamePreferences preferences = GamePreferences.getInstance();

        SaveMePopUp saveMe = hitByCar(host);
        // The price label is the first child of the pop-up's last child, a Group, and is read as
        // Text.
        assertEquals("x 10", ((Text) ((Group) saveMe.getChildren().peek()).getChildren().first()).getText());
        preferences.setInteger(StringUtils.carrotCountPrefrences, 9);
        // With 9 carrots against a price of 10, the tap changes nothing: the same pop-up stays
        // open and the count is still 9.
        host.tap(child(saveMe, 3));
        assertSame(saveMe, host.popup());
        assertEquals(9, preferences.getInteger(StringUtils.carrotCountPrefrences));

        preferences.setInteger(StringUtils.carrotCountPrefrences, 25);
        // 25 held minus the price of 10 leaves 15, and both the stored preference and the carrot
        // icon label must show it.
        host.tap(child(saveMe, 3));
        assertNull(host.popup());
        assertEquals(Utils.GameStates.NORMAL, GameTestSupport.screen(host).getGameState());
        assertEquals(15, preferences.getInteger(StringUtils.carrotCountPrefrences));
        assertEquals("15", host.shown("carrotIconText"));

        // Collisions stay off for five moves; the sixth turns them on again.
        GameTestSupport.hitByCar(host);
        assertNull(host.popup());
        for (int i = 0; i < 5; i++) host.move(i % 2 == 0 ? "left" : "right");
        // The dark gray tint is what the test reads as collisions still being off after the fifth
        // move.
        assertEquals(Color.DARK_GRAY, board(host).getCharacter().getColor());
        host.move("left");
        assertEquals(Color.WHITE, board(host).getCharacter().getColor());

        // The second loss costs 20 carrots; a fully watched video revives for free.
        saveMe = hitByCar(host);
        assertEquals("x 20", ((Text) ((Group) saveMe.getChildren().peek()).getChildren().first()).getText());
        host.tap(saveMe.getVideoButton());
        assertNull(host.popup());
        assertEquals(15, preferences.getInteger(StringUtils.carrotCountPrefrences));

        // Right after, no video is ready: the button says so for a second and the miss is logged.
        board(host).resetSavedRabbit();
        saveMe = hitByCar(host);
        host.tap(saveMe.getVideoButton());
        assertSame(saveMe, host.popup());
        assertSame(Assets.VideoNotAvailable, saveMe.getVideoButton().getTextureRegion());
        // 1.2 s is past the second for which the not-available picture is kept, so the watch
        // picture must be back.
        host.run(1.2f);
        assertSame(Assets.watchVideo, saveMe.getVideoButton().getTextureRegion());
        List<JSONObject> noAds = ParseServerStandIn.rows("NoAdsLogs");
        assertEquals(1, noAds.size());
        assertEquals("Video", noAds.get(0).getString("AdType"));
        // LogDate is checked only for its shape: two digits, colon, two digits, colon, four
        // digits.
        assertTrue(noAds.get(0).getString("LogDate").matches("\\d\\d:\\d\\d:\\d{4}"));

        host.tap(child(saveMe, 2));
        // The loss pop-up is checked only after 0.7 s have run, so it need not appear at the
        // moment of the tap.
        host.run(0.7f);
        assertTrue(host.popup() instanceof GameLoosePopUp);
        assertEquals(Utils.GameStates.LOOSE, GameTestSupport.screen(host).getGameState());
    }
}
