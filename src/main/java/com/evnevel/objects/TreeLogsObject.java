/*
 * Holds a floating log that moves across a lane: one image actor, a direction that fixes the start
 * and end x limits, velocity and position vectors the caller updates, and a collision rectangle.
 * Nothing here moves the log; callers read the limits and vectors and set positions themselves.
 * The rectangle is refreshed only when setObjectRectangle is called with the log's position.
 */
package com.evnevel.objects;

import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.telbeRo.Game.Utils;
import com.telbeRo.Game.Utils.ObjectMovementDirection;

public class TreeLogsObject extends Group {

	private ObjectMovementDirection direction;

	private float finalPosition;

	private float startingPosition;

	EmptyAbstractActorLight treeLogImage;
	private Vector2 velocityVector;
	private Vector2 positionVector;

	private Rectangle objectRectangle;

	public TreeLogsObject(ObjectMovementDirection direction) {
		// Direction only sets the two limit fields, so it can run before the vectors and image
		// exist.
		setDirection(direction);
		velocityVector = new Vector2();
		positionVector = new Vector2();
		objectRectangle = new Rectangle();
		createTreeLogImage();
	}

	private void createTreeLogImage() {
		treeLogImage = getAbstractRegionImage(Assets.treeLogObject);
		addActor(treeLogImage);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
		treeLogImage.setOrigin(Align.center);

	}

	public ObjectMovementDirection getDirection() {
		return direction;
	}

	public void setDirection(ObjectMovementDirection direction) {
		this.direction = direction;
		// Left-moving logs start at the right limit and finish at the left one; anything else,
		// null included, goes left to right.
		if (direction == ObjectMovementDirection.LEFT) {
			setStartingPosition(Utils.getObjectMovementRightLimit());
			setFinalPosition(Utils.getObjectMovementLeftLimit());
		} else {
			setStartingPosition(Utils.getObjectMovementLeftLimit());
			setFinalPosition(Utils.getObjectMovementRightLimit());

		}
	}

	public Rectangle getObjectRectangle() {
		return objectRectangle;
	}

	public void setObjectRectangle(float posX, float posY) {
		// Full image width and double height centered on the image: a 200 by 40 log at (50, 100)
		// gives (50, 80, 200, 80).
		objectRectangle.set(posX, posY - treeLogImage.getHeight() * 0.5f,
				treeLogImage.getWidth(), treeLogImage.getHeight() * 2f);
	}

	public float getStartingPosition() {
		return startingPosition;
	}

	private void setStartingPosition(float startingPosition) {
		this.startingPosition = startingPosition;
	}

	public float getFinalPosition() {
		return finalPosition;
	}

	private void setFinalPosition(float finalPosition) {
		this.finalPosition = finalPosition;
	}

	public Vector2 getVelocityVector() {
		return velocityVector;
	}

	public void setVelocityVector(float x, float y) {
		velocityVector.set(x, y);
	}

	public Vector2 getPositionVector() {
		return positionVector;
	}

	public void setPositionVector(float x, float y) {
		positionVector.set(x, y);
	}

}
