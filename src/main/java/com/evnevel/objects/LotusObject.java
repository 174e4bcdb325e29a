/*
 * Shows a lotus image in a group that stretches the image to whatever size the group is given, and
 * keeps a collision rectangle computed from that size and a position.
 */
package com.evnevel.objects;

import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

public class LotusObject extends Group {
	EmptyAbstractActorLight lotus;

	private Rectangle objectRectangle;

	public LotusObject() {

		createLotusImage();

	}

	private void createLotusImage() {
		lotus = getAbstractRegionImage(Assets.lotus);
		lotus.setOrigin(Align.center);
		objectRectangle = new Rectangle();
		addActor(lotus);

	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
		lotus.setSize(width, height);
		lotus.setOrigin(Align.center);
	}

	public Rectangle getObjectRectangle() {
		return objectRectangle;
	}

	public void setObjectRectangle(float posX, float posY) {
		// The rectangle keeps 70 percent of the width and doubles the height, both centered on the
		// image: 80 by 40 at (0, 0) gives (12, -20, 56, 80).
		objectRectangle.set(lotus.getWidth() * 0.15f + posX, posY
				- lotus.getHeight() * 0.5f, lotus.getWidth() * 0.7f,
				lotus.getHeight() * 2f);
	}
}
