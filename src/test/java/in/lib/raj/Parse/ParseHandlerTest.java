/*
 * Follows ParseHandler and UserData against the rows that ParseServerStandIn keeps. A screen
 * transition writes a ScreenTransition row and, the first time, a UserData row for the device. The
 * level reached moves between GamePreferences, UserData and that row's HighScore field, and which
 * of them wins depends on which value is higher. A game result writes a GamePlayData row. Each
 * server write is awaited with runUntil.
 */
package in.lib.raj.Parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import host.ParseServerStandIn;
import in.lib.raj.preferences.GamePreferences;
import in.lib.raj.user.UserData;
import in.lib.raj.utils.LibStrings;
import in.lib.raj.utils.ScreenNames;
import in.lib.raj.utils.Screens;

@RunWith(RobolectricTestRunner.class)
public class ParseHandlerTest {

    @Test
    public void transitionsPlaysAndTheLevelReachedStayInStepWithTheServer() throws Exception {
        final GameHost host = GameHost.launch();
        // Both screens are set first because the transition row copies them as PreviousScreen and
        // CurrentScreen.
        Screens.getInstance().setPreviousScreen(ScreenNames.SPLASH_SCREEN);
        Screens.getInstance().setCurrentScreen(ScreenNames.HOME_SCREEN);
        ParseHandler.getInstance().storeScreenTransitionData();
        assertTrue(host.runUntil(() -> rows("ScreenTransition") == 1 && rows("UserData") == 1, 5));
        JSONObject transition = ParseServerStandIn.rows("ScreenTransition").get(0);
        assertEquals("SPLASH_SCREEN", transition.getString("PreviousScreen"));
        assertEquals("HOME_SCREEN", transition.getString("CurrentScreen"));
        assertEquals(GameHost.ANDROID_ID, transition.getString("UserName"));
        // Nothing stored and no row yet: a row for this device starts at level 1.
        JSONObject user = ParseServerStandIn.rows("UserData").get(0);
        assertEquals(1, user.getInt("HighScore"));
        // Version name 1.0 and code 1 are the values LibUtilsTest also expects from the running
        // activity.
        assertEquals("1.0", user.getString("VersionName"));
        assertEquals(1, user.getInt("VersionCode"));

        // A higher level is stored and pushed to the row.
        UserData.updateLevelReachedData(5);
        assertEquals(5, GamePreferences.getInstance().getInteger(LibStrings.PrefLevelsReached));
        // The row's HighScore field carries the level reached, so 5 must appear there.
        assertTrue(host.runUntil(() -> highScore() == 5, 5));

        // With 1 stored, the level is asked of the server.
        GamePreferences.getInstance().setInteger(LibStrings.PrefLevelsReached, 1);
        // The preference and UserData are both set to 1, so nothing stored locally is above the
        // server's 5, and the getUserLevelData call that follows must bring 5 back.
        UserData.setMaximumLevelReached(1);
        ParseHandler.getInstance().getUserLevelData();
        assertTrue(host.runUntil(() -> UserData.getMaximumLevelReached() == 5, 5));

        // With more stored, a transition takes it as current and pushes it.
        GamePreferences.getInstance().setInteger(LibStrings.PrefLevelsReached, 7);
        ParseHandler.getInstance().storeScreenTransitionData();
        // 7 is taken at once, before any server reply arrives.
        assertEquals(7, UserData.getMaximumLevelReached());
        assertTrue(host.runUntil(() -> highScore() == 7 && rows("ScreenTransition") == 2, 5));
        // Still one UserData row: the device's row is updated rather than a second one being
        // added.
        assertEquals(1, rows("UserData"));

        // Arguments are status, jumps, saves, carrots and high score, in that order, as the fields
        // checked below show.
        ParseHandler.getInstance().storeGameWinLooseInformation(LibStrings.GAME_QUIT, 12, 1, 30, 40);
        assertTrue(host.runUntil(() -> rows("GamePlayData") == 1, 5));
        JSONObject play = ParseServerStandIn.rows("GamePlayData").get(0);
        assertEquals("GameQuit", play.getString("Status"));
        assertEquals(12, play.getInt("jumpCount"));
        assertEquals(1, play.getInt("saveRabbitCount"));
        assertEquals(30, play.getInt("carrotCount"));
        assertEquals(40, play.getInt("HighScore"));
    }

    private static int rows(String className) {
        return ParseServerStandIn.rows(className).size();
    }

    private static int highScore() {
        // optInt gives 0 while the field is absent, so the polling conditions can call it before
        // the update lands; the UserData row itself must already exist.
        return ParseServerStandIn.rows("UserData").get(0).optInt("HighScore");
    }
}
