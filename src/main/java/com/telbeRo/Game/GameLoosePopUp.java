/*
 * Shows a game-over popup: a full-screen background, a picture picked by the loss condition, the
 * score and a replay button. The constructor stores the condition, callback and score before
 * building anything, because createGameBG reads the condition and createButtons reads the score
 * and popUpBg. The replay button swaps to its pressed texture on touch down, then restores it on
 * touch up and calls buttonOneClicked.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;

public class GameLoosePopUp extends Group{
	
	
		private EmptyAbstractActorLight popUpBg;
		private EmptyAbstractActorLight popUpImage;
		private EmptyAbstractActorLight replayButton;
		/**
		 * Selects which loss picture createGameBG shows.
		 */
		private Utils.GameLooseCondition gameLooseCondition;
		


		private PopupButtonCallBack popUpButtonCallBack;
		private int score;
		
		public GameLoosePopUp(int Score,PopupButtonCallBack callBack,Utils.GameLooseCondition gameLooseCondition){
			
			// These assignments must come first, as the two create methods read these fields.
			this.gameLooseCondition = gameLooseCondition;
			popUpButtonCallBack = callBack;
			score = Score;
			createGameBG();
			createButtons();
		}
		
		private void createGameBG(){
			popUpBg= Utils.getAbstractRegionImage(Assets.popUpBG);
			popUpBg.setSize(Utils.getScreenWidth(), Utils.getScreenHeight());
			popUpBg.setPosition((Utils.getScreenWidth() *0.5f)-(popUpBg.getWidth()*0.5f),(Utils.getScreenHeight() *0.5f)-(popUpBg.getHeight()*0.5f));
			popUpBg.setOrigin(Align.center);
			
	 // WATER_DROWN picks the water image and CAR_HIT the car image; any other value, including
	 // null, falls through to the eagle image.
	 if(gameLooseCondition == Utils.GameLooseCondition.WATER_DROWN){
		popUpImage= Utils.getAbstractRegionImage(Assets.popUpWater);
			}else if(gameLooseCondition == Utils.GameLooseCondition.CAR_HIT){
		popUpImage= Utils.getAbstractRegionImage(Assets.popUpCar);
			}else{
		popUpImage= Utils.getAbstractRegionImage(Assets.popUpEagle);
			}
			
			popUpImage.setSize(Utils.getScreenWidth(), Utils.getScreenHeight());
			popUpImage.setPosition((Utils.getScreenWidth() *0.5f)-(popUpImage.getWidth()*0.5f),(Utils.getScreenHeight() *0.5f)-(popUpImage.getHeight()*0.5f));
			popUpImage.setOrigin(Align.center);
			
		
			
			addActor(popUpBg);
			addActor(popUpImage);
			
		}
		
		private void createButtons(){
			Group textGroup = new Group();
			// The text box spans the full background width and 10% of its height, before the
			// group's 0.5 scale is applied.
			Text text = Utils.getTextWithFont(Assets.font2, popUpBg.getWidth(), popUpBg.getHeight()*0.1f);
			// The score group sits a quarter of the way across and halfway up the background, and
			// is drawn at half size.
			textGroup.setPosition(popUpBg.getX()+popUpBg.getWidth()*0.25f, popUpBg.getY()+popUpBg.getHeight()*0.5f);
			textGroup.setScale(0.5f);
			
			// String concatenation turns the int score into text, for example 42 becomes "42".
			text.setText(""+score);
			
			textGroup.addActor(text);
			
			addActor(textGroup);
			

			
			replayButton= Utils.getAbstractRegionImage(Assets.replayButton);
			// The button is centred horizontally and placed 30% of the background height from its
			// bottom.
			replayButton.setPosition(popUpBg.getX() +(popUpBg.getWidth() *0.5f)-(replayButton.getWidth() *0.5f),(popUpBg.getY() +(popUpBg.getHeight() *0.3f)));
			 
			
			
			
			replayButton.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
				
					replayButton.setTextureRegion(Assets.replayButton_pressed, true);
				}
	
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					// The normal texture comes back before the callback, so the button does not
					// stay looking pressed.
					replayButton.setTextureRegion(Assets.replayButton, true);
					popUpButtonCallBack.buttonOneClicked();
					
				}
	
			});
			
			addActor(replayButton);
		
			
		}
		
		
		
		
	
}
