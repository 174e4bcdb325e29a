/*
 * Builds a windmill from a base image and a fan image that spins forever, and gives it two
 * collision rectangles, a narrow one on the base and a larger body one above it. Both rectangles
 * are set together by setBaseRectangle, which computes the base first and then stacks the body on
 * its top edge.
 */
package com.evnevel.objects;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.telbeRo.Game.Utils.WindMillDirection;

public class WindMillObject extends Group {

	EmptyAbstractActorLight windMillBase, windMillFan;

	private Rectangle baseRectangle;

	private Rectangle bodyRectangle;

	public WindMillObject(WindMillDirection direction) {
		createWindMill();
		baseRectangle = new Rectangle();
		bodyRectangle = new Rectangle();

	}

	private void createWindMill() {
		windMillFan = getAbstractRegionImage(Assets.windMillFan);
		windMillBase = getAbstractRegionImage(Assets.windMillBase);

		addActor(windMillBase);
		addActor(windMillFan);

		rotateWindMill();

	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		// Fan coordinates are relative to the group, so this depends only on the image sizes: base
		// height 200 and a 100 by 100 fan put the fan at (5, 90), its top 10 below the base's top.
		windMillFan.setPosition(windMillFan.getWidth() * 0.05f, windMillBase.getHeight() - windMillFan.getHeight()
				* 1.1f);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
		windMillFan.setOrigin(Align.center);
		windMillBase.setOrigin(Align.center);
	}

	private void rotateWindMill() {
		windMillFan.addAction(forever(Actions.rotateBy(3f, 0.04f)));
	}

	public Rectangle getBaseRectangle() {
		return baseRectangle;
	}

	public void setBodyRectangle(float posX, float posY) {

		bodyRectangle.set(posX, posY, windMillFan.getWidth() * 1.1f, windMillFan.getHeight()
				+ windMillBase.getHeight() * 0.2f);

	}

	public Rectangle getBodyRectangle() {
		return bodyRectangle;
	}

	// The body rectangle is placed directly above the base rectangle
	public void setBaseRectangle(float posX, float posY) {
		// With a 100 by 200 base at (0, 0) the base rectangle is (50, 0, 10, 40), so the body
		// starts at y 40.
		baseRectangle.set(windMillBase.getWidth() * 0.5f + posX, posY, windMillBase.getWidth() * 0.1f,
				windMillBase.getHeight() * 0.2f);
		setBodyRectangle(posX, baseRectangle.getHeight() + posY);
	}

}
