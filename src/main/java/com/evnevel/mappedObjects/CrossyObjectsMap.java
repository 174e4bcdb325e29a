/*
 * Keeps one list per kind of game object and hands an object back out once its top lies below the
 * camera's y. The add methods put each object in its kind's list; all kinds except ground and
 * carrot objects also go into one list of scene groups, kept sorted by descending Y. Each
 * isXAvailable method scans its list in insertion order for the first match below the camera,
 * removes it from that list and returns it in a Mapped wrapper with its flag set. When nothing
 * matches, the wrapper comes back with the flag false and no object.
 */
package com.evnevel.mappedObjects;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.evnevel.GroundBoard;
import com.evnevel.objects.BirdObject;
import com.evnevel.objects.CarObject;
import com.evnevel.objects.CarrotObject;
import com.evnevel.objects.GroundObject;
import com.evnevel.objects.LotusObject;
import com.evnevel.objects.TreeLogsObject;
import com.evnevel.objects.TreeObject;
import com.evnevel.objects.WindMillObject;
import com.evnevel.objects.WindObject;
import com.telbeRo.Game.Utils;

import java.util.ArrayList;

public class CrossyObjectsMap {

	/**
	 * Supplies the camera position that every availability check compares against.
	 */
	private GroundBoard board;
	/**
	 * Scratch flag for addToAllObjectsMap only; it is reset at the start of each call, so it
	 * carries no meaning between calls.
	 */
	private boolean breaked;
	/**
	 * Every ground object in the order added, duplicates included; getLastGroundObject reads its
	 * end.
	 */
	private ArrayList<GroundObject> groundObjectMap;
	/**
	 * Water and road ground objects, each held once; isGroundObjectAvailableForType does not
	 * remove entries from these two lists.
	 */
	private ArrayList<GroundObject> waterGroundObjectMap;
	private ArrayList<GroundObject> roadGroundObjectMap;
	/**
	 * Cars, trees, logs, winds, windmills and lotus objects, sorted by descending Y through
	 * addToAllObjectsMap.
	 */
	private ArrayList<Group> allObjectsMap;
	private ArrayList<CarObject> carObjectMap;
	private ArrayList<TreeObject> treeObjectMap;
	private ArrayList<TreeLogsObject> treeLogsObjectMap;
	private ArrayList<CarrotObject> carrotObjectMap;
	private ArrayList<WindMillObject> windMillObjectMap;
	private ArrayList<TreeObject> postionedWindMillObjectMap;
	private ArrayList<TreeObject> postionedTreeObjectMap;
	private ArrayList<WindObject> windObjectMap;
	private ArrayList<BirdObject> birdObjectMap;
	private ArrayList<LotusObject> lotusObjectMap;

	public CrossyObjectsMap(GroundBoard board) {
		this.board = board;
		initializeMap();
	}

	private void initializeMap() {
		allObjectsMap = new ArrayList<Group>();
		groundObjectMap = new ArrayList<GroundObject>();
		waterGroundObjectMap = new ArrayList<GroundObject>();
		roadGroundObjectMap = new ArrayList<GroundObject>();
		carObjectMap = new ArrayList<CarObject>();
		treeObjectMap = new ArrayList<TreeObject>();
		treeLogsObjectMap = new ArrayList<TreeLogsObject>();
		carrotObjectMap = new ArrayList<CarrotObject>();
		windMillObjectMap = new ArrayList<WindMillObject>();
		windObjectMap = new ArrayList<WindObject>();
		birdObjectMap = new ArrayList<BirdObject>();
		lotusObjectMap = new ArrayList<LotusObject>();
	}

	/**
	 * Called once per loop pass in the scans, so each comparison uses the board's current
	 * position.
	 */
	private Vector2 getCameraPositions() {
		return board.getCameraPostion();
	}

	/**
	 * Water and road objects are also recorded in their own list, skipping any already there.
	 */
	public void addGroundObject(GroundObject groundObject) {
		if (groundObject.getObjectType() == Utils.GameObjects.WATER) {
			if (!waterGroundObjectMap.contains(groundObject))
				waterGroundObjectMap.add(groundObject);
		} else if (groundObject.getObjectType() == Utils.GameObjects.ROAD) {
			if (!roadGroundObjectMap.contains(groundObject)) {
				roadGroundObjectMap.add(groundObject);
			}
		}
		// Appended whatever the type and without a duplicate check, so adding the same object
		// twice lists it twice here.
		groundObjectMap.add(groundObject);
	}

	/**
	 * Returns null when nothing has been added yet.
	 */
	public GroundObject getLastGroundObject() {
		return groundObjectMap.size() > 0 ? groundObjectMap.get(groundObjectMap.size() - 1) : null;
	}

	/**
	 * Returns the live list, so changes made by the caller change this map.
	 */
	public ArrayList<GroundObject> getAllGroundObjects() {

		return groundObjectMap;
	}

	/**
	 * Finds the first object of the given type in list order whose top is below the camera's y.
	 * For example, with camera y 500 and tops 600 and 400, the object with top 400 is taken.
	 */
	public MappedGroundObject isGroundObjectAvailableForType(Utils.GameObjects type) {
		MappedGroundObject mappedObject = new MappedGroundObject();
		for (GroundObject object : groundObjectMap) {
			if (object.getObjectType() == type) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--Ground-" + groundObjectMap.size() + "type-" + type.toString());

					mappedObject.setObjectAvailable(true);
					mappedObject.setGroundObject(object);
					// The break right after the remove stops the for-each loop from advancing its
					// iterator over a changed list, which would throw a
					// ConcurrentModificationException.
					groundObjectMap.remove(object);
					break;
				}
			}
		}
		return mappedObject;
	}

	public ArrayList<GroundObject> getAllWaterGroundObjects() {
		return waterGroundObjectMap;
	}

	public ArrayList<CarObject> getAllCarObjects() {
		return carObjectMap;

	}

	public void addCarObject(CarObject obj) {
		carObjectMap.add(obj);
		addToAllObjectsMap(obj);
	}

	/**
	 * Same scan as for ground objects but matched on car colour; the car stays in allObjectsMap.
	 */
	public MappedCarObject isCarObjectAvailable(Utils.CarColour carColor) {
		MappedCarObject mappedCarObject = new MappedCarObject();
		for (CarObject object : carObjectMap) {
			if (object.getCarColor() == carColor) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--Car-" + carObjectMap.size() + "type-" + carColor.toString());
					mappedCarObject.setCarObjectAvailable(true);
					mappedCarObject.setCarObject(object);
					carObjectMap.remove(object);
					break;
				}
			}
		}
		return mappedCarObject;
	}

	public ArrayList<TreeObject> getAllTreeObjects() {
		return treeObjectMap;
	}

	public void addTreeObject(TreeObject treeObject) {
		treeObjectMap.add(treeObject);
		addToAllObjectsMap(treeObject);
	}

	/**
	 * Returns null when the list is empty.
	 */
	public TreeObject getLastTreeObject() {
		return treeObjectMap.size() == 0 ? null : treeObjectMap.get(treeObjectMap.size() - 1);
	}

	/**
	 * Matches on tree type, then applies the same below-camera test and removal as the other
	 * scans.
	 */
	public MappedTreeObject isTreeObjectAvailable(Utils.TreeType treeTpe) {
		MappedTreeObject mappedTreeObject = new MappedTreeObject();
		for (TreeObject object : treeObjectMap) {
			if (object.getTreeType() == treeTpe) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--Tree-" + treeObjectMap.size() + "type-" + treeTpe.toString());
					mappedTreeObject.setTreeObjectAvailable(true);
					mappedTreeObject.setTreeObject(object);
					treeObjectMap.remove(object);
					break;
				}
			}
		}
		return mappedTreeObject;
	}

	public ArrayList<TreeLogsObject> getAllTreeLogsObjects() {

		return treeLogsObjectMap;
	}

	public void addTreeLogObject(TreeLogsObject treeLogObject) {
		treeLogsObjectMap.add(treeLogObject);
		addToAllObjectsMap(treeLogObject);
	}

	public TreeLogsObject getLastTreeLogObject() {
		return treeLogsObjectMap.size() == 0 ? null : treeLogsObjectMap.get(treeLogsObjectMap.size() - 1);
	}

	/**
	 * No type filter: the first log below the camera's y is taken, whatever its kind.
	 */
	public MappedTreeLogObject isTreeLogObjectAvailable() {
		MappedTreeLogObject mappedTreeLogObject = new MappedTreeLogObject();
		for (TreeLogsObject object : treeLogsObjectMap) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--LOGS-" + treeLogsObjectMap.size() + "type-");
					mappedTreeLogObject.setTreeLogObjectAvailable(true);
					mappedTreeLogObject.setTreeLogObject(object);
					treeLogsObjectMap.remove(object);
					break;
				}
		}
		return mappedTreeLogObject;
	}

	public ArrayList<CarrotObject> getAllCarrotObjects() {
		return carrotObjectMap;
	}

	/**
	 * Carrots are not added to allObjectsMap, unlike the other object kinds.
	 */
	public void addCarrotObject(CarrotObject carrotObject) {
		carrotObjectMap.add(carrotObject);
	}

	public CarrotObject getLastCarrotObject() {
		return carrotObjectMap.size() == 0 ? null : carrotObjectMap.get(carrotObjectMap.size() - 1);
	}

	public MappedCarrotObject isCarrotObjectAvailable() {
		MappedCarrotObject mappedCarrotObject = new MappedCarrotObject();
		for (CarrotObject object : carrotObjectMap) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--CARRROTS-" + carrotObjectMap.size() + "type-");
					mappedCarrotObject.setCarrotObjectAvailable(true);
					mappedCarrotObject.setCarrotObject(object);
					carrotObjectMap.remove(object);
					break;
				}
		}
		return mappedCarrotObject;
	}

	public ArrayList<WindObject> getAllWindObjects() {
		return windObjectMap;
	}

	public void addWindObject(WindObject obj) {
		windObjectMap.add(obj);
		addToAllObjectsMap(obj);
	}

	/**
	 * Takes the first wind object below the camera's y, with the same removal and break as the
	 * other scans.
	 */
	public MappedWindObject isWindObjectAvailable() {
		MappedWindObject mappedWindObject = new MappedWindObject();
		for (WindObject object : windObjectMap) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--Wind-" + windObjectMap.size() + "type-");
					mappedWindObject.setWindObjectAvailable(true);
					mappedWindObject.setWindObject(object);
					windObjectMap.remove(object);
					break;
				}
		}
		return mappedWindObject;
	}

	public ArrayList<WindMillObject> getAllWindMillObjects() {
		return windMillObjectMap;
	}

	public void addWindMillObject(WindMillObject obj) {
		windMillObjectMap.add(obj);
		addToAllObjectsMap(obj);
	}

	/**
	 * Takes the first windmill below the camera's y; the result's flag stays false if none
	 * qualifies.
	 */
	public MappedWindMillObject isWindMillObjectAvailable() {
		MappedWindMillObject mappedWindMillObject = new MappedWindMillObject();
		for (WindMillObject object : windMillObjectMap) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--WindMillObjects-" + windMillObjectMap.size() + "type-");
					mappedWindMillObject.setWindMillObjectAvailable(true);
					mappedWindMillObject.setWindMillObject(object);
					windMillObjectMap.remove(object);
					break;
				}
		}
		return mappedWindMillObject;
	}
	
	public ArrayList<LotusObject> getAllLotusObjects() {
		return lotusObjectMap;
	}

	public void addLotusObject(LotusObject obj) {
		lotusObjectMap.add(obj);
		addToAllObjectsMap(obj);
	}

	/**
	 * Takes the first lotus below the camera's y, removing it from the lotus list only.
	 */
	public MappedLotusObject isLotusObjectAvailable() {
		MappedLotusObject mappedLotusObject = new MappedLotusObject();
		for (LotusObject object : lotusObjectMap) {
				if (object.getTop() < getCameraPositions().y) {
					System.out.println("--Lotus -" + lotusObjectMap.size() + "type-");
					mappedLotusObject.setLotusObjectAvailable(true);
					mappedLotusObject.setLotusObject(object);
					lotusObjectMap.remove(object);
					break;
				}
		}
		return mappedLotusObject;
	}


	// Keeps the list ordered by descending Y position.
	public void addToAllObjectsMap(Group group) {
		// Inserts the group before the first entry with a smaller Y. With Ys 300, 200, 100, adding
		// 150 places it at index 2; adding 50 finds no smaller entry and appends.
		breaked = false;
		if (allObjectsMap.size() != 0) {
			for (int count = 0; count < allObjectsMap.size(); count++) {
				Group defGroup = allObjectsMap.get(count);
				// The strict comparison places a group after any existing entries with equal Y;
				// adding 200 to 300, 200, 100 lands at index 2.
				if (group.getY() > defGroup.getY()) {
					allObjectsMap.add(count, group);
					breaked = true;
					break;
				}
			}
		} else {
			allObjectsMap.add(group);
			breaked = true;
		}
		// Reached only when no entry had a smaller Y, so the group goes at the end.
		if (!breaked) {
			allObjectsMap.add(group);
		}
	}

	public ArrayList<Group> getAllObjectsMap() {
		return allObjectsMap;
	}

	/**
	 * Removes only the first equal entry and leaves the per-kind lists as they are.
	 */
	public void removeObjectFromAllObjectsMap(Group group) {
		allObjectsMap.remove(group);
	}
}
