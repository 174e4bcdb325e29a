/*
 * Holds the result of a carrot lookup as a found flag and the carrot; a fresh instance has the
 * flag false and the carrot null.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.CarrotObject;

public class MappedCarrotObject {
	private boolean isCarrotObjectAvailable;
	private CarrotObject carrotObject;

	public boolean isCarrotObjectAvailable() {
		return isCarrotObjectAvailable;
	}

	public void setCarrotObjectAvailable(boolean isCarrotObjectAvailable) {
		this.isCarrotObjectAvailable = isCarrotObjectAvailable;
	}

	public CarrotObject getCarrotObject() {
		return carrotObject;
	}

	public void setCarrotObject(CarrotObject carrotObject) {
		this.carrotObject = carrotObject;
	}

}
