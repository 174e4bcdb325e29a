/*
 * Detects overlaps between the player's hit box and the board's cars, water strips, trees, logs,
 * carrots, lotus pads and windmills. Each check fetches the current object list from the board's
 * objects map, refreshes a rectangle of each object from its current x and y, and moves the
 * board's character rectangle either to the player's position or, for trees and windmill bases, to
 * a probe point ahead of it. Overlaps are tested in list order, and most checks stop at the first
 * hit, returning null or false when nothing overlaps or the list is empty. Two fields carry state
 * between calls. lastCollidedCarObject stops the same car's near-miss from being reported again,
 * and collidedTreeLogObject lets the log check stay with the log the player was already on.
 */
package com.evnevel;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.evnevel.mappedObjects.MappedCarObject;
import com.evnevel.objects.CarObject;
import com.evnevel.objects.CarrotObject;
import com.evnevel.objects.GroundObject;
import com.evnevel.objects.LotusObject;
import com.evnevel.objects.TreeLogsObject;
import com.evnevel.objects.TreeObject;
import com.evnevel.objects.WindMillObject;
import com.telbeRo.Game.Utils;

import java.util.ArrayList;

public class ObjectCollisions {
    /**
     * Source of the object lists, the character rectangle and position, and the jump distance used
     * by every check.
     */
    private GroundBoard board;
    /**
     * The car whose enlarged rectangle was last overlapped; while it remains the recorded car, its
     * near-miss is not reported again.
     */
    private CarObject lastCollidedCarObject;
    /**
     * Log the character was last found on; written only by checkIfCollidingWithOtherTreeLogs and
     * cleared by checkIfCollidingWithCollidedTreeLog once the overlap ends.
     */
    private TreeLogsObject collidedTreeLogObject;
    /**
     * This field and the two below are read and written only through the accessors at the end of
     * the class; none of the checks sets them.
     */
    private TreeLogsObject lastCollidedTreeLogObject;
    private CarrotObject lastCollidedCarrotObject;
    private LotusObject lastCollidedLotusObject;

    public ObjectCollisions(GroundBoard board) {
        this.board = board;
    }

    /**
     * Always returns a non-null result whose flags say whether the character hit a car outright
     * (carObjectAvailable) or only entered a car's enlarged rectangle (bigCarObjectAvailable),
     * with the matching car attached.
     */
    public MappedCarObject checkCollisionsForCar() {
        MappedCarObject defaultMappedCarObject = new MappedCarObject();
        ArrayList<CarObject> carObjects = board.getCrossyObjectsMap().getAllCarObjects();
        for (int count = 0; count < carObjects.size(); count++) {
            CarObject defCarObject = carObjects.get(count);
            // The rectangle is refreshed to the car's current x and y before testing, since cars
            // move between calls.
            defCarObject.setObjectRectangle(defCarObject.getX(), defCarObject.getY());
            Rectangle carRect = defCarObject.getObjectRectangle();
            Rectangle bigCarRect = defCarObject.getBigObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);

            // Direct hits are tested before the near-miss bookkeeping, so a car counts as a hit
            // even when it is lastCollidedCarObject. The break ends the scan, and the hit car
            // replaces any car attached by an earlier near-miss in the same call.
            if (characterRect.overlaps(carRect)) {
                System.out.println("COLLISION !!!!!");
                defaultMappedCarObject.setCarObject(defCarObject);
                defaultMappedCarObject.setCarObjectAvailable(true);
                break;
            }

            // A near-miss is reported only for a car other than the recorded one, and each new
            // near-miss re-records. Car A then car B then A again gives three reports, but A on
            // two calls in a row gives one. The loop keeps going, so a later car in the list can
            // replace the attached car.
            if (lastCollidedCarObject != null) {
                if (lastCollidedCarObject != defCarObject) {
                    if (characterRect.overlaps(bigCarRect)) {
                        lastCollidedCarObject = defCarObject;
                        defaultMappedCarObject.setBigCarObjectAvailable(true);
                        defaultMappedCarObject.setCarObject(defCarObject);
                    }
                }
            } else {
                // First near-miss of all, when no car has been recorded yet.
                if (characterRect.overlaps(bigCarRect)) {
                    lastCollidedCarObject = defCarObject;
                    defaultMappedCarObject.setBigCarObjectAvailable(true);
                    defaultMappedCarObject.setCarObject(defCarObject);
                }
            }
        }
        return defaultMappedCarObject;
    }

    /**
     * True as soon as the character rectangle overlaps any water strip in list order; false for an
     * empty list.
     */
    public boolean checkCollisionsForWaterObject() {
        ArrayList<GroundObject> waterObjects = board.getCrossyObjectsMap().getAllWaterGroundObjects();
        for (int count = 0; count < waterObjects.size(); count++) {
            GroundObject defWaterObject = waterObjects.get(count);
            defWaterObject.setObjectRectangle(defWaterObject.getX(), defWaterObject.getY());
            Rectangle waterRect = defWaterObject.getObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);
            if (characterRect.overlaps(waterRect)) {
                System.out.println("COLLISION WATERRRR !!!!!");
                return true;
            }
        }
        return false;
    }

    /**
     * Tests where the character would land rather than where it stands, so a tree blocks a move
     * before it happens.
     */
    public boolean checkIfCollidingWithTreesInDirection(Utils.CharacterMovement movementDirection) {
        ArrayList<TreeObject> treeObjects = board.getCrossyObjectsMap().getAllTreeObjects();
        for (int count = 0; count < treeObjects.size(); count++) {
            TreeObject defTreeObject = treeObjects.get(count);
            defTreeObject.setObjectRectangle(defTreeObject.getX(), defTreeObject.getY());
            Rectangle treeRect = defTreeObject.getObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            // Up, down and left probe one full jump distance, while right probes half. With
            // position (100, 200) and jump distance 50, Upwards tests (100, 250) and Rightwards
            // tests (125, 200). Any other direction leaves the rectangle's position unchanged.
            if (movementDirection == Utils.CharacterMovement.Upwards) {
                characterRect.setPosition(characterPos.x, characterPos.y + board.getJumpDistance());
            } else if (movementDirection == Utils.CharacterMovement.Downwards) {
                characterRect.setPosition(characterPos.x, characterPos.y - board.getJumpDistance());
            } else if (movementDirection == Utils.CharacterMovement.Leftwards) {
                characterRect.setPosition(characterPos.x - board.getJumpDistance(), characterPos.y);
            } else if (movementDirection == Utils.CharacterMovement.Rightwards) {
                characterRect.setPosition(characterPos.x + (board.getJumpDistance() * 0.5f), characterPos.y);
            }
            if (characterRect.overlaps(treeRect)) {
                System.out.println("TREEEEE COLLISIONSSSSS !!!!");
                return true;
            }
        }
        return false;
    }


    /**
     * Scans every log in list order, remembers the first one overlapped in collidedTreeLogObject
     * and returns it, or null if none.
     */
    public TreeLogsObject checkIfCollidingWithOtherTreeLogs() {
        ArrayList<TreeLogsObject> treeLogsObjects = board.getCrossyObjectsMap().getAllTreeLogsObjects();
        for (int count = 0; count < treeLogsObjects.size(); count++) {

            TreeLogsObject defTreeLogsObject = treeLogsObjects.get(count);
            defTreeLogsObject.setObjectRectangle(defTreeLogsObject.getX(), defTreeLogsObject.getY());
            Rectangle treeLogRect = defTreeLogsObject.getObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);
            if (characterRect.overlaps(treeLogRect)) {
                collidedTreeLogObject = defTreeLogsObject;
                System.out.println("TREEEEE LOGSsss COLLISIONSSSSS !!!!");
                return defTreeLogsObject;
            }
        }
        return null;
    }


    /**
     * Prefers the remembered log. While the character still overlaps it, that log is returned
     * without a scan, so a player touching two logs stays with the one already ridden instead of
     * the first in list order. Once the overlap ends, the memory is cleared and a full scan picks
     * the next log.
     */
    public TreeLogsObject checkIfCollidingWithCollidedTreeLog() {
        if (collidedTreeLogObject != null) {
            collidedTreeLogObject.setObjectRectangle(collidedTreeLogObject.getX(), collidedTreeLogObject.getY());
            Rectangle treeLogRect = collidedTreeLogObject.getObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);
            if (characterRect.overlaps(treeLogRect)) {
                System.out.println("TREEEEE LOGSsss ORIGINAL COLLISIONSSSSS !!!!");
                return collidedTreeLogObject;
            } else {
                collidedTreeLogObject = null;
                return checkIfCollidingWithOtherTreeLogs();
            }
        } else {
            return checkIfCollidingWithOtherTreeLogs();
        }
    }

    /**
     * Returns the first carrot overlapped in list order, or null; nothing is removed or recorded
     * here.
     */
    public CarrotObject checkCollisionsForCarrot() {
        ArrayList<CarrotObject> carrots = board.getCrossyObjectsMap().getAllCarrotObjects();
        for (int count = 0; count < carrots.size(); count++) {
            CarrotObject defCarrrotObject = carrots.get(count);
            defCarrrotObject.setObjectRectangle(defCarrrotObject.getX(), defCarrrotObject.getY());
            Rectangle carrotRect = defCarrrotObject.getObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);
            if (characterRect.overlaps(carrotRect)) {
                System.out.println("COLLISION CARRROT!!!!!");
                return defCarrrotObject;
            }
        }
        return null;
    }

    /**
     * Same scan as the carrot check over the lotus list, returning the first lotus overlapped or
     * null.
     */
    public LotusObject checkCollisionsForLotus() {
        ArrayList<LotusObject> lotusObjects = board.getCrossyObjectsMap().getAllLotusObjects();
        for (int count = 0; count < lotusObjects.size(); count++) {
            LotusObject defLotusObject = lotusObjects.get(count);
            defLotusObject.setObjectRectangle(defLotusObject.getX(), defLotusObject.getY());
            Rectangle lotusRect = defLotusObject.getObjectRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);
            if (characterRect.overlaps(lotusRect)) {
                System.out.println("COLLISION CARRROT!!!!!");
                return defLotusObject;
            }
        }
        return null;
    }

    /**
     * Like the tree check, but tests each windmill's base rectangle and probes half a jump in all
     * four directions, so a jump distance of 50 shifts the test rectangle by 25.
     */
    public boolean checkIfCollidingWithWindMillInDirection(Utils.CharacterMovement movementDirection) {
        ArrayList<WindMillObject> windMillObjects = board.getCrossyObjectsMap().getAllWindMillObjects();
        for (int count = 0; count < windMillObjects.size(); count++) {
            WindMillObject defWindMillObject = windMillObjects.get(count);
            defWindMillObject.setBaseRectangle(defWindMillObject.getX(), defWindMillObject.getY());
            Rectangle windMillBaseRect = defWindMillObject.getBaseRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            if (movementDirection == Utils.CharacterMovement.Upwards) {
                characterRect.setPosition(characterPos.x, characterPos.y + (board.getJumpDistance() * 0.5f));
            } else if (movementDirection == Utils.CharacterMovement.Downwards) {
                characterRect.setPosition(characterPos.x, characterPos.y - (board.getJumpDistance() * 0.5f));
            } else if (movementDirection == Utils.CharacterMovement.Leftwards) {
                characterRect.setPosition(characterPos.x - (board.getJumpDistance() * 0.5f), characterPos.y);
            } else if (movementDirection == Utils.CharacterMovement.Rightwards) {
                characterRect.setPosition(characterPos.x + (board.getJumpDistance() * 0.5f), characterPos.y);
            }
            if (characterRect.overlaps(windMillBaseRect)) {
                System.out.println("TREEEEE COLLISIONSSSSS !!!!");
                return true;
            }
        }
        return false;
    }

    /**
     * Tests the character's current position against each windmill's body rectangle and returns
     * the first windmill overlapped, or null.
     */
    public WindMillObject checkCollisionsForWindMillBody() {
        ArrayList<WindMillObject> windMillObjects = board.getCrossyObjectsMap().getAllWindMillObjects();
        for (int count = 0; count < windMillObjects.size(); count++) {
            WindMillObject defWindMillObject = windMillObjects.get(count);
            defWindMillObject.setBaseRectangle(defWindMillObject.getX(), defWindMillObject.getY());
            Rectangle windMillBodyRect = defWindMillObject.getBodyRectangle();
            Rectangle characterRect = board.getCharacterRectangle();
            Vector2 characterPos = board.getCharacterPosition();
            characterRect.setPosition(characterPos.x, characterPos.y);
            if (characterRect.overlaps(windMillBodyRect)) {
                System.out.println("COLLISION Wind Mill Body!!!!!");
                return defWindMillObject;
            }
        }
        return null;
    }


    public LotusObject getLastCollidedLotusObject() {
        return lastCollidedLotusObject;
    }

    public void setLastCollidedLotusObject(LotusObject lastCollidedLotusObject) {
        this.lastCollidedLotusObject = lastCollidedLotusObject;
    }

    public TreeLogsObject getLastCollidedTreeLogObject() {
        return lastCollidedTreeLogObject;
    }

    public void setLastCollidedTreeLogObject(TreeLogsObject lastCollidedTreeLogObject) {
        this.lastCollidedTreeLogObject = lastCollidedTreeLogObject;
    }

    public CarrotObject getLastCollidedCarrotObject() {
        return lastCollidedCarrotObject;
    }

    public void setLastCollidedCarrotObject(CarrotObject lastCollidedCarrotObject) {
        this.lastCollidedCarrotObject = lastCollidedCarrotObject;
    }
}
