/*
 * Holds the result of a wind lookup as a found flag and the wind object, which stay false and null
 * when none matched.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.WindObject;

public class MappedWindObject {
	private boolean isWindObjectAvailable;
	private WindObject windObject;

	public boolean isWindObjectAvailable() {
		return isWindObjectAvailable;
	}

	public void setWindObjectAvailable(boolean isWindObjectAvailable) {
		this.isWindObjectAvailable = isWindObjectAvailable;
	}

	public WindObject getWindObject() {
		return windObject;
	}

	public void setWindObject(WindObject windObject) {
		this.windObject = windObject;
	}

	

}
