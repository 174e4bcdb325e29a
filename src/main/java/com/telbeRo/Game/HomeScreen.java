/*
 * Assembles the home overlay from images and one text line, placed as fractions of the AppSettings
 * screen size, and starts looping scene2d actions on them. The constructor adds the tap prompt,
 * title and high score first, then the share button, then the group-wide listener, so the share
 * button is drawn above the earlier actors; taps go to the PopupButtonCallBack given to the
 * constructor.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;

import in.lib.raj.preferences.GamePreferences;

/**
 * Home screen overlay. A tap anywhere on the group but the share button reports
 * buttonSecondClicked, and a press on the share button reports buttonOneClicked.
 */
public class HomeScreen extends Group {

    EmptyAbstractActorLight tapToContinue;
    private PopupButtonCallBack callBack;

    public HomeScreen(PopupButtonCallBack callback) {
        this.callBack = callback;
        setHomeImages();
        addShareButton();
        addListnerOnHomeScreen();
    }

    private void addListnerOnHomeScreen() {
        addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                callBack.buttonSecondClicked();
            }
        });
    }


    private void setHomeImages() {
        // The prompt is centred horizontally with x = W/2 minus half its width, and its bottom
        // sits 3% of the screen height up.
        tapToContinue = Utils.getAbstractRegionImage(Assets.tapToStartText);
        tapToContinue.setPosition((Utils.getScreenWidth() * .5f) - (tapToContinue.getWidth() * .5f), Utils.getScreenHeight() * .03f);
        addActor(tapToContinue);

        // A centre origin makes the scale pulse grow from the middle rather than from the
        // lower-left corner.
        tapToContinue.setOrigin(Align.center);
        float scalingValue = .1f;
        // scaleBy adds to the current scale, so each 4-second cycle goes from 1.0 to 1.1 and back
        // to 1.0, and the pulse never drifts.
        tapToContinue.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(scalingValue, scalingValue, 2f),
                Actions.scaleBy(-scalingValue, -scalingValue, 2f))));


        EmptyAbstractActorLight canYouCrossText = Utils.getAbstractRegionImage(Assets.canYouCrossTheRoadText);
        canYouCrossText.setPosition((Utils.getScreenWidth() * .5f) - (canYouCrossText.getWidth() * .5f), Utils.getScreenHeight() * .5f);
        addActor(canYouCrossText);

        canYouCrossText.setOrigin(Align.center);
        // The title hops up 4% of the screen height in 0.6 s, falls back with a bounce in 0.3 s,
        // then rests 1 s; the two moves cancel, so it returns to the same spot each cycle.
        float moveValue = Utils.getScreenHeight() * .04f;
        canYouCrossText.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, moveValue, .6f),
                Actions.moveBy(0, -moveValue, .3f, Interpolation.bounceOut), Actions.delay(1f))));

        Group textGroup = new Group();

        // The text box is five screen widths wide, and the group's 0.3 scale, applied from its
        // lower-left origin, shrinks it to 1.5 widths on screen.
        Text highScoreText = Utils.getTextWithFont(Assets.font4, Utils.getScreenWidth() * 5.0f, Utils.getScreenHeight() * .1f);
        int highScoreValue = GamePreferences.getInstance().getInteger(StringUtils.highScorePrefrences);
        highScoreText.setText("HIGHSCORE: " + highScoreValue);
        textGroup.setScale(.3f);
        textGroup.setSize(Utils.getScreenWidth() * 5.0f, Utils.getScreenHeight() * .1f);
        // x = 2.25W minus 2.5W = -0.25W, so the scaled box spans -0.25W to 1.25W and is centred on
        // W/2; W = 480 gives x = -120 and a 720-unit span.
        textGroup.setPosition(Utils.getScreenWidth() * 2.25f - textGroup.getWidth() * .5f, Utils.getScreenHeight() * .25f);

        // A stored score of 0 hides the whole line: the text is still created and filled but never
        // added.
        if (highScoreValue != 0) {
            textGroup.addActor(highScoreText);
            addActor(textGroup);
        }


    }

    private void addShareButton() {
        EmptyAbstractActorLight shareButton = Utils.getAbstractRegionImage(Assets.shareButton);
        shareButton.setPosition((Utils.getScreenWidth() * .5f) - (shareButton.getWidth() * .5f), Utils.getScreenHeight() * .28f);
        addActor(shareButton);
        shareButton.setOrigin(Align.center);

        // scaleTo sets absolute values, so after a 1 s start delay the button swings between 1.0
        // and 1.2 every 1.6 s.
        shareButton.addAction(Actions.delay(1f, Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .8f),
                Actions.scaleTo(1f, 1f, .8f)))));

        shareButton.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Stopped here, so the overlay's own listener never sees this press and play
                // does not start.
                event.stop();
                callBack.buttonOneClicked();
            }
        });

    }


}
