/*
 * Builds the save-me popup as one Group: a full-screen backdrop and panel, three image buttons and
 * a carrot-cost label. The constructor order matters: the buttons are placed from the panel and
 * backdrop bounds, the label is placed from the carrot button's bounds, and the listeners need all
 * the buttons to exist. Each button shrinks to 0.9 while pressed, and on release it restores its
 * scale and calls its PopupButtonCallBack method.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;

public class SaveMePopUp extends Group {
    private EmptyAbstractActorLight popUpBg,popUp;
    private EmptyAbstractActorLight watchVideo,useCarrot;
    private  EmptyAbstractActorLight crossButton;
    private PopupButtonCallBack popUpButtonsCallback;

    /**
     * Number of losses so far; it sets the carrot price shown on the popup.
     */
    private  int looseCount;

    public  SaveMePopUp(PopupButtonCallBack popUpButtonsCallback, int looseCount){
        this.popUpButtonsCallback = popUpButtonsCallback;
        this.looseCount = looseCount;
        createPopUpBG();
        createPopUp();
        createButtons();
        createText();
        addListnersOnButton();
    }

    private void createPopUpBG() {
        popUpBg = Utils.getAbstractRegionImage(Assets.popUpBG);
        popUpBg.setSize(Utils.getScreenWidth(), Utils.getScreenHeight());
        // Because the size equals the screen, this centring formula resolves to (0, 0).
        popUpBg.setPosition(Utils.getScreenWidth() * .5f - popUpBg.getWidth() * .5f, Utils.getScreenHeight() * .5f - popUpBg.getHeight() * .5f);
        popUpBg.setOrigin(Align.center);
        addActor(popUpBg);
    }

    private void createPopUp() {
        popUp = Utils.getAbstractRegionImage(Assets.popUpSaveMe);
        popUp.setSize(Utils.getScreenWidth(),Utils.getScreenHeight());
        popUp.setPosition(Utils.getScreenWidth() * .5f - popUp.getWidth() * .5f, Utils.getScreenHeight() * .5f - popUp.getHeight() * .5f);
        popUp.setOrigin(Align.center);
        addActor(popUp);

    }

    private void createButtons() {
        useCarrot = Utils.getAbstractRegionImage(Assets.useCarrot);
        // Both buttons are centred horizontally on the backdrop; the carrot button's bottom sits
        // at 33% of the panel height and the video button's at 43%, so video is above carrot.
        useCarrot.setPosition(popUpBg.getX() + popUpBg.getWidth()*.5f - useCarrot.getWidth()*.5f, popUp.getY() + popUp.getHeight() *.33f);
        useCarrot.setOrigin(Align.center);


        watchVideo = Utils.getAbstractRegionImage(Assets.watchVideo);
        watchVideo.setPosition(popUpBg.getX() + popUpBg.getWidth()*.5f - watchVideo.getWidth()*.5f, popUp.getY() + popUp.getHeight() * .43f);
        watchVideo.setOrigin(Align.center);

        crossButton = Utils.getAbstractRegionImage(Assets.crossButton);
        // Only the panel's width and height are used here, which equals panel-relative placement
        // because the panel is at (0, 0): 75% across and 72% up.
        crossButton.setPosition(popUp.getWidth() *.75f, popUp.getHeight() *.72f);
        // Add order sets draw order, so the video button is drawn over the carrot button and the
        // cross.
        addActor(crossButton);
        addActor(useCarrot);
        addActor(watchVideo);
    }

    private void createText() {
        Text buyCarrotText = Utils.getTextWithFont(Assets.font1, useCarrot.getWidth()*.5f, useCarrot.getHeight());
        // The price is ten carrots per loss; a looseCount of 3 shows "x 30".
        int carrotCost = looseCount*10;
        buyCarrotText.setText("x "+carrotCost);
        Group textGroup = new Group();
        textGroup.setSize(useCarrot.getWidth(),useCarrot.getHeight());
        // The label group starts 63% across and 85% up the carrot button and is drawn at 65% size
        // from that corner.
        textGroup.setPosition(useCarrot.getX() + useCarrot.getWidth() * .63f, useCarrot.getY() +useCarrot.getHeight() * .85f );
        textGroup.setScale(.65f);
        textGroup.addActor(buyCarrotText);
        addActor(textGroup);

    }

    private void addListnersOnButton() {
        watchVideo.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                watchVideo.setScale(.9f);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                watchVideo.setScale(1f);
                popUpButtonsCallback.buttonOneClicked();
            }
        });

        useCarrot.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                useCarrot.setScale(.9f);
            }

            @Override
            public void touchUp(InputEvent event,float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                useCarrot.setScale(1f);
                popUpButtonsCallback.buttonSecondClicked();
            }
        });

        // No centre origin is set on the cross, so its 0.9 press shrink pulls toward the
        // lower-left corner instead of the middle.
        crossButton.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                crossButton.setScale(.9f);
            }

            @Override
            public void touchUp(InputEvent event,float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                crossButton.setScale(1f);
                popUpButtonsCallback.cancelButtonClicked();
            }
        });
    }

    /**
     * Hands callers the video button itself, so they can change it after construction.
     */
    public EmptyAbstractActorLight getVideoButton(){
        return watchVideo;
    }
}
