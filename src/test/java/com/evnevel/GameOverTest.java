/*
 * Plays to a car hit and checks the game-over path: the lose popup shows the score and the car
 * picture, and GamePlayData and UserData rows carry the cause and counts. Replay builds a new
 * screen under the home overlay, and a second game over advances the ad count, shows the
 * interstitial and loads the next.
 */
package com.evnevel;

import static com.evnevel.GameTestSupport.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;
import com.telbeRo.Game.GameLoosePopUp;
import com.telbeRo.Game.HomeScreen;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.StringUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import host.ParseServerStandIn;
import in.lib.raj.Ads.AdMobAds;
import in.lib.raj.preferences.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    @Test
    public void gameOverReportsShowsTheScoreAdsAndReplays() throws Exception {
        GameHost host = GameTestSupport.startPlay();
        // Eleven launches are stored before play so that the ad counting checked below applies to
        // this session.
        GamePreferences.getInstance().setInteger(StringUtils.sessionCountPrefrences, 11);
        // Two taps are two hops forward, which makes the score 2 seen on the popup and in the
        // rows.
        host.tapCenter();
        host.tapCenter();
        GameLoosePopUp loosePopUp = gameOver(host);
        // Child 2 of the lose popup is a group whose first child is the score text; child 1 is the
        // picture of the cause.
        assertEquals("2", ((Text) ((Group) loosePopUp.getChildren().get(2)).getChildren().first()).getText());
        assertSame(Assets.popUpCar, ((EmptyAbstractActorLight) loosePopUp.getChildren().get(1)).getTextureRegion());

        JSONObject play = ParseServerStandIn.rows("GamePlayData").get(0);
        // GamePlayData names the player by the Android id, while UserData carries the IMEI.
        assertEquals(GameHost.ANDROID_ID, play.getString("UserName"));
        assertEquals("CAR_HIT", play.getString("Status"));
        assertEquals(2, play.getInt("HighScore"));
        assertEquals(2, play.getInt("jumpCount"));
        // The save was declined with child 2, so saveRabbitCount stays 0.
        assertEquals(0, play.getInt("saveRabbitCount"));
        JSONObject user = ParseServerStandIn.rows("UserData").get(0);
        assertEquals(2, user.getInt("HighScore"));
        assertEquals(GameHost.IMEI, user.getString("IMEI"));
        // The first game over after ten launches only starts the ad count.
        assertEquals(0, GamePreferences.getInstance().getInteger("winLooseCountPrefrences"));
        assertTrue(AdMobAds.getInstance().isAdMobInterStitialLoaded());

        Object firstScreen = host.screen();
        // The last child of the lose popup is the replay button.
        host.tap(loosePopUp.getChildren().peek());
        assertNotSame(firstScreen, host.screen());
        // Replay builds a fresh screen object with the HomeScreen overlay on top, which the next
        // tap clears.
        assertTrue(host.popup() instanceof HomeScreen);
        host.tapCenter();
        gameOver(host);
        // The second game over moves the count from 0 to 1.
        assertEquals(1, GamePreferences.getInstance().getInteger("winLooseCountPrefrences"));
        // The interstitial was shown and closed, and the next one is loading.
        assertFalse(AdMobAds.getInstance().isAdMobInterStitialLoaded());
        // Showing the ad writes nothing to NoAdsLogs.
        assertTrue(ParseServerStandIn.rows("NoAdsLogs").isEmpty());
        // After 2 more seconds the next interstitial has loaded.
        host.run(2);
        assertTrue(AdMobAds.getInstance().isAdMobInterStitialLoaded());
    }

    /**
     * Child 2 of the save-me popup declines the save; half a second later the lose popup is on
     * top.
     */
    private static GameLoosePopUp gameOver(GameHost host) throws Exception {
        SaveMePopUp saveMe = GameTestSupport.hitByCar(host);
        host.tap(child(saveMe, 2));
        host.run(0.5f);
        return (GameLoosePopUp) host.popup();
    }
}
