package com.evnevel.objects;

import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.telbeRo.Game.Utils.ObjectMovementDirection;

/**
 * A gust of wind drawn across a grass row. GroundBoard gives it its path, so the direction only
 * follows the callers' form.
 */
public class WindObject extends Group {

	private EmptyAbstractActorLight windImage;

	public WindObject(ObjectMovementDirection direction) {
		windImage = getAbstractRegionImage(Assets.wind);
		addActor(windImage);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		// The image is stretched to the group size.
		windImage.setSize(width, height);
	}
}
