/*
 * Wraps the character's image in a scene2d group and carries its velocity and position vectors and
 * a collision rectangle, which callers fill in and read; nothing here computes movement or bounds.
 * Textures are swapped through setTextureRegion on the single image actor.
 */
package com.evnevel.objects;

import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

public class Character extends Group {
	EmptyAbstractActorLight characterImage;

	private Rectangle characterRectangle;

	private Vector2 velocityVector = new Vector2();
	private Vector2 positionVector = new Vector2();

	public Character() {
		createCharacterImage();
		setCharacterRectangle(new Rectangle());
	}

	private void createCharacterImage() {
		characterImage = getAbstractRegionImage(Assets.characterNormal);
		// The image is enlarged to 1.1 times the size it was created with, so 50 by 80 becomes 55
		// by 88.
		characterImage.setSize(characterImage.getWidth() * 1.1f, characterImage.getHeight() * 1.1f);
		addActor(characterImage);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
		characterImage.setOrigin(Align.center);

	}

	public Rectangle getCharacterRectangle() {
		return characterRectangle;
	}

	public void setCharacterRectangle(Rectangle characterRectangle) {
		this.characterRectangle = characterRectangle;
	}

	public void setTextureRegion(TextureRegion region, boolean active) {
		characterImage.setTextureRegion(region, active);
	}

	public EmptyAbstractActorLight getImage() {
		return characterImage;
	}

	public Vector2 getVelocityVector() {
		return velocityVector;
	}

	/**
	 * Replaces the stored vector with the caller's instance, so later set calls on either side
	 * change the same object.
	 */
	public void setVelocityVector(Vector2 velocityVector) {
		this.velocityVector = velocityVector;
	}

	public void setVelocityVector(float x, float y) {
		this.velocityVector.set(x,y);
	}
	
	public Vector2 getPositionVector() {
		return positionVector;
	}
	
	public void setPositionVector(float x, float y) {
		this.positionVector.set(x,y);
	}
	
	
}
