/*
 * Holds the result of a car lookup: a found flag and the car, which stay false and null when no
 * car qualified.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.CarObject;

public class MappedCarObject {

	private boolean isCarObjectAvailable;
	/**
	 * isCarObjectAvailable in CrossyObjectsMap never sets this flag, so it stays false unless a
	 * caller sets it.
	 */
	private boolean isBigCarObjectAvailable;
	private CarObject carObject;
	public boolean isCarObjectAvailable() {
		return isCarObjectAvailable;
	}
	public void setCarObjectAvailable(boolean isCarObjectAvailable) {
		this.isCarObjectAvailable = isCarObjectAvailable;
	}
	public CarObject getCarObject() {
		return carObject;
	}
	public void setCarObject(CarObject carObject) {
		this.carObject = carObject;
	}
	public boolean isBigCarObjectAvailable() {
		return isBigCarObjectAvailable;
	}
	public void setBigCarObjectAvailable(boolean isBigCarObjectAvailable) {
		this.isBigCarObjectAvailable = isBigCarObjectAvailable;
	}
	
}
