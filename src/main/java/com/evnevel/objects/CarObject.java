/*
 * Holds a car as a scene2d group with one image actor, plus what a game loop needs to move it
 * across a lane: a direction, a colour, velocity and position vectors, start and end x limits, and
 * two collision rectangles. The direction picks both the movement limits and whether a normal or
 * flipped texture is used, so direction and colour must be set before the image is built, as the
 * constructor does. The rectangles are recomputed only when setObjectRectangle is called with the
 * car's current position.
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
import com.telbeRo.Game.Utils.CarColour;
import com.telbeRo.Game.Utils.ObjectMovementDirection;

public class CarObject extends Group {

	private ObjectMovementDirection carDirection;
	private CarColour carColor;

	public ObjectMovementDirection getCarDirection() {
		return carDirection;
	}

	public void setCarDirection(ObjectMovementDirection carDirection) {
		this.carDirection = carDirection;
		// Left-moving cars start at the right limit and end at the left one; any other direction,
		// null included, runs left to right.
		if (carDirection == ObjectMovementDirection.LEFT) {
			setStartingPosition(Utils.getObjectMovementRightLimit());
			setFinalPosition(Utils.getObjectMovementLeftLimit());
		} else {
			setStartingPosition(Utils.getObjectMovementLeftLimit());
			setFinalPosition(Utils.getObjectMovementRightLimit());
			
		}
	}

	public CarColour getCarColor() {
		return carColor;
	}

	/**
	 * Only stores the colour; the texture is picked in createCarImage, so a later change here does
	 * not swap the image.
	 */
	public void setCarColor(CarColour carColor) {
		this.carColor = carColor;
	}

	private EmptyAbstractActorLight carImage;

	private Rectangle objectRectangle;

	private Rectangle bigObjectRectangle;

	private Vector2 velocityVector;
	private Vector2 positionVector;

	private float startingPosition;

	private float finalPosition;

	public CarObject(CarColour color, ObjectMovementDirection direction) {
		this.carColor = color;
		objectRectangle = new Rectangle();
		bigObjectRectangle = new Rectangle();
		velocityVector = new Vector2();
		positionVector = new Vector2();
		setCarDirection(direction);

		createCarImage();
	}

	private void createCarImage() {
		carImage = getAbstractRegionImage(Assets.carBlue);
		carImage.setOrigin(Align.center);
		carImage.setSize(Utils.getCarSizeWidth(), Utils.getCarSizeHeight());
		refreshCarColorImage();
		addActor(carImage);
	}

	// Right-moving cars use the normal textures, all others the flipped ones
	private void refreshCarColorImage() {
		if (carDirection == ObjectMovementDirection.RIGHT) {
			// Switching on a null colour throws NullPointerException, so a colour must be given to
			// the constructor.
			switch (getCarColor()) {
			case RED:
				carImage.setTextureRegion(Assets.carRed, true);
				break;
			case BLACK:
				carImage.setTextureRegion(Assets.carBlack, true);
				break;
			case BLUE:
				carImage.setTextureRegion(Assets.carBlue, true);
				break;
			case YELLOW:
				carImage.setTextureRegion(Assets.carYellow, true);
				break;
			default:
				carImage.setTextureRegion(Assets.carYellow, true);
			}
		}else{
			switch (getCarColor()) {
			case RED:
				carImage.setTextureRegion(Assets.carRed_flip, true);
				break;
			case BLACK:
				carImage.setTextureRegion(Assets.carBlack_flip, true);
				break;
			case BLUE:
				carImage.setTextureRegion(Assets.carBlue_flip, true);
				break;
			case YELLOW:
				carImage.setTextureRegion(Assets.carYellow_flip, true);
				break;
			default:
				carImage.setTextureRegion(Assets.carYellow_flip, true);
			}
		}
		
	}

	public Rectangle getObjectRectangle() {
		return objectRectangle;
	}

	/**
	 * The tight rectangle trims the sides and top: a 100 by 50 image at (200, 300) gives x 215, y
	 * 300, width 75, height 40. The big one is twice the image in each dimension and shares its
	 * center, giving (150, 275, 200, 100).
	 */
	public void setObjectRectangle(float posX, float posY) {
		objectRectangle.set(carImage.getWidth() * 0.15f + posX, posY,
				carImage.getWidth() * 0.75f, carImage.getHeight() * 0.8f);
		this.setSize(carImage.getWidth(), carImage.getHeight());

		bigObjectRectangle.set(posX - carImage.getWidth() * 0.5f, posY
				- carImage.getHeight() * 0.5f, carImage.getWidth() * 2,
				carImage.getHeight() * 2);
	}

	public Rectangle getBigObjectRectangle() {
		return bigObjectRectangle;
	}

	public Vector2 getVelocityVector() {
		return velocityVector;
	}

	/**
	 * Copies the values into the existing vector, so callers holding it from getVelocityVector see
	 * the change.
	 */
	public void setVelocityVector(float x, float y) {
		this.velocityVector.set(x, y);
	}

	public Vector2 getPositionVector() {
		return positionVector;
	}

	public void setPositionVector(float x, float y) {
		this.positionVector.set(x, y);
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
}
