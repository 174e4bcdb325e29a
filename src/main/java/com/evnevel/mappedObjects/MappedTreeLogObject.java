/*
 * Holds the result of a log lookup as a found flag and the log object; if no log was below the
 * camera, these stay false and null.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.TreeLogsObject;

public class MappedTreeLogObject {

	private boolean isTreeLogObjectAvailable;
	private TreeLogsObject treeLogObject;
	public boolean isTreeLogObjectAvailable() {
		return isTreeLogObjectAvailable;
	}
	public void setTreeLogObjectAvailable(boolean isTreeLogObjectAvailable) {
		this.isTreeLogObjectAvailable = isTreeLogObjectAvailable;
	}
	public TreeLogsObject getTreeLogObject() {
		return treeLogObject;
	}
	public void setTreeLogObject(TreeLogsObject treeLogObject) {
		this.treeLogObject = treeLogObject;
	}
	
}
