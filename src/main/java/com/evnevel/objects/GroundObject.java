/*
 * Shows one ground tile, grass, road or water, as a group with a single image actor whose texture
 * follows the tile type. Changing the type through setObjectType swaps the texture at once, and
 * setSize stretches the image to the group's size. The tile's rectangle is computed from the image
 * size whenever setObjectRectangle is called, so the size should be set first.
 */
package com.evnevel.objects;

import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.telbeRo.Game.Utils.GameObjects;

public class GroundObject extends Group {
	private EmptyAbstractActorLight groundImage;
	private GameObjects objectType;
	private Rectangle objectRectangle;

	public GroundObject(GameObjects object) {
		this.objectType = object;
		createGroundImage();
	}

	private void createGroundImage() {
		groundImage = getAbstractRegionImage(Assets.grassTexture);
		setOrigin(Align.center);
		objectRectangle = new Rectangle();
		refreshGroundImage();
		addActor(groundImage);
		groundImage.setOrigin(Align.center);
	}

	private void refreshGroundImage() {

		// A null type throws NullPointerException here; types not listed fall back to grass.
		switch (objectType) {
		case GRASS:
			groundImage.setTextureRegion(Assets.grassTexture, true);
			break;
		case ROAD:
			groundImage.setTextureRegion(Assets.roadTexture, true);
			break;
		case WATER:
			groundImage.setTextureRegion(Assets.waterTexture, true);
			break;
		default:
			groundImage.setTextureRegion(Assets.grassTexture, true);
			break;

		}
	}

	public GameObjects getObjectType() {
		return objectType;
	}

	public void setObjectType(GameObjects objectType) {
		this.objectType = objectType;
		refreshGroundImage();
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		groundImage.setSize(width, height);

	}
	
	public Rectangle getObjectRectangle() {
		return objectRectangle;
	}
	
	// Water uses a slightly shorter rectangle than the other ground types
	public void setObjectRectangle(float posX, float posY) {
		if(objectType == GameObjects.WATER){
		// For a 100 by 100 water tile at (0, 0) this gives y 10 and height 80, trimming 10 from
		// top and bottom.
		objectRectangle.set(posX, posY + groundImage.getHeight() * 0.1f, groundImage.getWidth(), groundImage.getHeight() * 0.8f);
		}else{
		objectRectangle.set(posX, posY ,groundImage.getWidth(), groundImage.getHeight());
		}
	}

}
