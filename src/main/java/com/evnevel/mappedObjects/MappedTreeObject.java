/*
 * Holds the result of a tree lookup as a found flag and the tree object, which stay false and null
 * when none matched.
 */
package com.evnevel.mappedObjects;

import com.evnevel.objects.TreeObject;

public class MappedTreeObject {

	private boolean isTreeObjectAvailable;
	private TreeObject treeObject;
	public boolean isTreeObjectAvailable() {
		return isTreeObjectAvailable;
	}
	public void setTreeObjectAvailable(boolean isTreeObjectAvailable) {
		this.isTreeObjectAvailable = isTreeObjectAvailable;
	}
	public TreeObject getTreeObject() {
		return treeObject;
	}
	public void setTreeObject(TreeObject treeObject) {
		this.treeObject = treeObject;
	}
	
}
