/*
 * Walks the home overlay. With a high score of 7 stored before the game starts, the overlay shows
 * its two title pictures and "HIGHSCORE: 7". Its share button opens a WhatsApp share without
 * starting play. ShareIt falls back to Gmail, and shares nothing when neither app can take the
 * intent. A tap on the centre then starts play.
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;
import com.evnevel.Assets;
import com.evnevel.GameScreenCrossy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.GameHost;
import in.lib.raj.Operations.ShareIt;
import in.lib.raj.preferences.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeOverlayShowsHighScoreSharesAndStartsPlay() throws Exception {
        GameHost host = GameHost.launch();
        // The score is stored between launch and untilGame, so the overlay built on entering the
        // game reads 7.
        GamePreferences.getInstance().setInteger(StringUtils.highScorePrefrences, 7);
        host.untilGame();
        HomeScreen home = (HomeScreen) host.popup();
        assertSame(Assets.tapToStartText, ((EmptyAbstractActorLight) home.getChildren().get(0)).getTextureRegion());
        assertSame(Assets.canYouCrossTheRoadText, ((EmptyAbstractActorLight) home.getChildren().get(1)).getTextureRegion());
        assertEquals("HIGHSCORE: 7", highScoreText(home));

        // The share button is the overlay's last actor.
        host.tap(home.getChildren().peek());
        Intent shared = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        // Only the end of the shared text is pinned, so wording placed before the fixed id may
        // change.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.QuabeNia.CrossTheRoad"));

        // The share button starts no play.
        assertSame(home, host.popup());

        // With neither WhatsApp nor Gmail on the phone, nothing is shared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShareIt.ShareItThroughWhatsApp();
        assertNull(shadowOf(host.activity).getNextStartedActivity());
        // Without WhatsApp, the share goes to Gmail's compose screen.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        // Gmail's compose activity is registered with a SEND filter for text/plain, so a
        // plain-text send intent now resolves to it.
        shadowOf(host.activity.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(host.activity.getPackageManager()).addIntentFilterForActivity(gmail, send);
        ShareIt.ShareItThroughWhatsApp();
        assertEquals(gmail, shadowOf(host.activity).getNextStartedActivity().getComponent());

        // A tap on the overlay starts play.
        host.tapCenter();
        assertNull(host.popup());
        assertEquals(Utils.GameStates.NORMAL, ((GameScreenCrossy) host.screen()).getGameState());
    }

    /**
     * Returns the text of the first Text met in a depth-first walk of the group's children, or
     * null if the tree holds none. HomeScreenHighScoreTest uses it too, so it stays
     * package-visible.
     */
    static String highScoreText(Group group) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Text) return ((Text) actor).getText();
            String text = actor instanceof Group ? highScoreText((Group) actor) : null;
            if (text != null) return text;
        }
        return null;
    }
}
