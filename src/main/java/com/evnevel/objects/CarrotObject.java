/*
 * Shows a carrot image that rocks back and forth forever and keeps a pickup rectangle refreshed by
 * setObjectRectangle.
 */
package com.evnevel.objects;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

public class CarrotObject extends Group{
	EmptyAbstractActorLight carrotImage;
	
	private Rectangle objectRectangle;

	public CarrotObject() {
		createCarrotImage();
	}
	
	private void createCarrotImage(){
		carrotImage = getAbstractRegionImage(Assets.carrotObject);
		objectRectangle = new Rectangle();
		addActor(carrotImage);
		addAnimationOnCarrot();
	}
	
	private void addAnimationOnCarrot(){
		// Turns 30 degrees over 4 seconds and back over 4 seconds, an 8 second swing that returns
		// to its starting angle each cycle.
		carrotImage.addAction(forever(sequence(Actions.rotateBy(30, 4f), Actions.rotateBy(-30, 4f))));
		
	}
	
	public Rectangle getObjectRectangle() {
		return objectRectangle;
	}

	public void setObjectRectangle(float posX, float posY) {
		// The rectangle is twice the image width, centered on posX, and 1.4 times its height: a 40
		// by 60 image at (100, 100) gives (60, 88, 80, 84).
		objectRectangle.set(posX -  carrotImage.getWidth(), posY - carrotImage.getHeight() * 0.2f, carrotImage.getWidth() * 2f, carrotImage.getHeight() * 1.4f);
	}
	

}
