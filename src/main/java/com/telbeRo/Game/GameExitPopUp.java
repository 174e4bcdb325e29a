/*
 * Builds a full-screen exit confirmation out of a background, an exit image and yes/no buttons.
 * The constructor must run createGameBG before createButtons, because the buttons are placed from
 * popUpBg's position and size. Each button shrinks to 0.9 scale on touch down; on touch up it
 * returns to full scale and reports through the callback, with yes calling buttonOneClicked and no
 * calling buttonSecondClicked.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

public class GameExitPopUp extends Group{
	
	
		private EmptyAbstractActorLight popUpBg;
		private EmptyAbstractActorLight popUpImage;
		private EmptyAbstractActorLight yesButton;
		private EmptyAbstractActorLight noButton;


		/**
		 * Receives the button choices; it is only called from the touch-up handlers, so it must be
		 * set before any touch arrives.
		 */
		private PopupButtonCallBack popUpButtonCallBack;
	
		
		public GameExitPopUp(PopupButtonCallBack callBack){
	
			popUpButtonCallBack = callBack;
			createGameBG();
			createButtons();
		
		}
		
		private void createGameBG(){
			popUpBg= Utils.getAbstractRegionImage(Assets.popUpBG);
			popUpBg.setSize(Utils.getScreenWidth(), Utils.getScreenHeight());
			// The width and height equal the screen, so this centring formula works out to
			// position (0, 0).
			popUpBg.setPosition((Utils.getScreenWidth() *0.5f)-(popUpBg.getWidth()*0.5f),(Utils.getScreenHeight() *0.5f)-(popUpBg.getHeight()*0.5f));
			popUpBg.setOrigin(Align.center);
			

			popUpImage= Utils.getAbstractRegionImage(Assets.popUpExit);
			popUpImage.setSize(Utils.getScreenWidth(), Utils.getScreenHeight());
			popUpImage.setPosition((Utils.getScreenWidth() *0.5f)-(popUpImage.getWidth()*0.5f),(Utils.getScreenHeight() *0.5f)-(popUpImage.getHeight()*0.5f));
			popUpImage.setOrigin(Align.center);
			
		
			
			// The background is added first so the exit image is drawn on top of it.
			addActor(popUpBg);
			addActor(popUpImage);
			
		}
		
		private void createButtons(){
			
			yesButton= Utils.getAbstractRegionImage(Assets.yesButton);
			// Both buttons are centred horizontally on the background, with yes at 42% and no at
			// 32% of its height from the bottom.
			yesButton.setPosition(popUpBg.getX() +(popUpBg.getWidth() *0.5f)-(yesButton.getWidth() *0.5f),(popUpBg.getY() +(popUpBg.getHeight() *0.42f)));
			yesButton.setOrigin(Align.center);
			
			noButton= Utils.getAbstractRegionImage(Assets.noButton);
			noButton.setPosition(popUpBg.getX() +(popUpBg.getWidth() *0.5f)-(noButton.getWidth() *0.5f),(popUpBg.getY() +(popUpBg.getHeight() *0.32f)));
			noButton.setOrigin(Align.center);
			
			
			yesButton.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
				
					yesButton.setScale(0.9f);
				}
	
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					yesButton.setScale(1f);
					// The choice fires on release, not on press, after the scale is restored.
					popUpButtonCallBack.buttonOneClicked();
					
				}
	
			});
			noButton.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
				
					noButton.setScale(0.9f);
				}
	
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					noButton.setScale(1f);
					popUpButtonCallBack.buttonSecondClicked();
					
				}
	
			});
			
			// The buttons are added last, so they draw above the images and scene2d hit-testing
			// reaches them before the full-screen images.
			addActor(yesButton);
			addActor(noButton);
			
		}
		
		
		
		
	
}
