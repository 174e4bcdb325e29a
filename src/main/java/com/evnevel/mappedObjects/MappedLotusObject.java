/*
 * Holds the result of a lotus lookup as a found flag and the lotus object, which stay false and
 * null when none matched.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.LotusObject;

public class MappedLotusObject {

	private boolean isLotusObjectAvailable;
	private LotusObject lotusObject;
	public boolean isLotusObjectAvailable() {
		return isLotusObjectAvailable;
	}
	public void setLotusObjectAvailable(boolean isLotusObjectAvailable) {
		this.isLotusObjectAvailable = isLotusObjectAvailable;
	}
	public LotusObject getLotusObject() {
		return lotusObject;
	}
	public void setLotusObject(LotusObject lotusObject) {
		this.lotusObject = lotusObject;
	}
	
}
