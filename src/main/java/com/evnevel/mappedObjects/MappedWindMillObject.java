/*
 * Holds the result of a windmill lookup as a found flag and the windmill object; a fresh instance
 * reports false and null until both setters run.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.WindMillObject;

public class MappedWindMillObject {

	private boolean isWindMillObjectAvailable;
	private WindMillObject windMillObject;
	public boolean isWindMillObjectAvailable() {
		return isWindMillObjectAvailable;
	}
	public void setWindMillObjectAvailable(boolean isWindMillObjectAvailable) {
		this.isWindMillObjectAvailable = isWindMillObjectAvailable;
	}
	public WindMillObject getWindMillObject() {
		return windMillObject;
	}
	public void setWindMillObject(WindMillObject windMillObject) {
		this.windMillObject = windMillObject;
	}
	
}
