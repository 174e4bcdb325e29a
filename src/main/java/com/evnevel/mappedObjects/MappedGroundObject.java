/*
 * Holds the result of a ground lookup as a found flag and the ground object, which stay false and
 * null when none matched.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.GroundObject;

public class MappedGroundObject {

	private boolean isObjectAvailable;
	private GroundObject groundObject;
	public boolean isObjectAvailable() {
		return isObjectAvailable;
	}
	public void setObjectAvailable(boolean isObjectAvailable) {
		this.isObjectAvailable = isObjectAvailable;
	}
	public GroundObject getGroundObject() {
		return groundObject;
	}
	public void setGroundObject(GroundObject groundObject) {
		this.groundObject = groundObject;
	}
	
}
