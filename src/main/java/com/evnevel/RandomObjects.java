/*
 * Supplies the game's random choices: the kind of each new ground row, car colour and direction,
 * log direction, tree type, spawn points inside a rectangle, the lotus x position, and raw values
 * for car delay and speed. Rows come first from a fixed 15-row opening and then from a uniform
 * pick among three kinds, with back-to-back water filtered early in the run. Each kind of choice
 * draws from its own Random, so calls for one never shift another's sequence. Integer picks are
 * turned into enum values by Utils lookups.
 */
package com.evnevel;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telbeRo.Game.Utils;

import java.util.Random;

public class RandomObjects {
    /**
     * Exclusive upper bounds passed to nextInt: ground rows give 0 to 2, car colours 0 to 3, car
     * and log directions 0 or 1, and tree types below give 0 to 2.
     */
    private int groundObjectsCount = 3;
    private int carColorCount = 4;
    private int carDirectionCount = 2;
    private int treeLogDirectionCount = 2;

    private int treeTypeCount = 3;

    private Random groundObjectsRandom = new Random();
    private Random carColorRandom = new Random();
    private Random carDirectionRandom = new Random();
    private Random carDelayRandom = new Random();
    private Random carSpeedRandom = new Random();
    private Random treeTypeRandom = new Random();
    private Random treePostionRandom = new Random();
    private Random treeLogsPostionRandom = new Random();
    private Random carrotPostionRandom = new Random();
    private Random treeLogsDirectionRandom = new Random();
    private Random lotusPositionRandom = new Random();

    /**
     * Last two rows produced in the random phase, kept only to spot two water rows in a row.
     */
    private Utils.GameObjects lastGeneratedGameObject;
    private Utils.GameObjects secondLastGeneratedGameObject;

    private Utils.GameObjects[] initialGroundObjects;

    /**
     * Rows handed out so far; below 15 it indexes the opening array, after that it only drives the
     * water rule's cutoff.
     */
    private int gameObjectsGeneratedNumber;

    public RandomObjects() {
        createStartingGroundObjects();
    }

    /**
     * Fixed 15-row opening served before any random rows.
     */
    private void createStartingGroundObjects() {
        initialGroundObjects = new Utils.GameObjects[]
                {
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.ROAD,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.WATER,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.ROAD,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.WATER,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.ROAD,
                        Utils.GameObjects.GRASS,
                        Utils.GameObjects.ROAD,
                };
    }

    public Utils.GameObjects getNextGameObject() {
        return generateNextGameObject();
    }

    /**
     * The first call returns opening row 0, and call 16 is the first random one.
     */
    private Utils.GameObjects generateNextGameObject() {
        Utils.GameObjects nextObject;
        if (gameObjectsGeneratedNumber < initialGroundObjects.length) {
            nextObject = initialGroundObjects[gameObjectsGeneratedNumber];
            gameObjectsGeneratedNumber++;
        } else {
            // The counter is bumped before the cutoff test, so the water rule covers calls 16
            // through 69; on the 70th call it reaches 70 and the row is not filtered.
            gameObjectsGeneratedNumber++;
            int numb = getGameObjectRandomNumber();
            nextObject = Utils.getGameObjectByNumber(numb);
            // The opening rows are not tracked, so the first random row compares against null and
            // is never replaced.
            secondLastGeneratedGameObject = lastGeneratedGameObject;
            lastGeneratedGameObject = nextObject;
            // Early in the run, two water rows in a row are replaced by grass
            if (gameObjectsGeneratedNumber < 70) {
                if (secondLastGeneratedGameObject == Utils.GameObjects.WATER && lastGeneratedGameObject == Utils.GameObjects.WATER) {
                    System.out.println("DOUBLE WATER FOUNDDDDDDDDD");
                    // Recording GRASS as the last row means three random waters in a row become
                    // water, grass, water.
                    lastGeneratedGameObject = Utils.GameObjects.GRASS;
                    nextObject = Utils.GameObjects.GRASS;
                }
            }
        }
        return nextObject;
    }

    private int getGameObjectRandomNumber() {
        return groundObjectsRandom.nextInt(groundObjectsCount);
    }

    public Utils.CarColour getNextCarColor() {
        return generateNextCarColor();
    }

    private Utils.CarColour generateNextCarColor() {
        int numb = getCarColorRandomNumber();
        return Utils.getCarColorByNumber(numb);
    }

    private int getCarColorRandomNumber() {
        return carColorRandom.nextInt(carColorCount);
    }

    public Utils.ObjectMovementDirection getNextCarDirection() {
        return generateNextCarDirection();
    }

    private Utils.ObjectMovementDirection generateNextCarDirection() {
        int numb = getCarDirectionRandomNumber();
        return Utils.getObjectDirectionByNumber(numb);
    }

    private int getCarDirectionRandomNumber() {
        return carDirectionRandom.nextInt(carDirectionCount);
    }


    public Utils.ObjectMovementDirection getNextTreeLogDirection() {
        return generateNextTreeLogDirection();
    }

    private Utils.ObjectMovementDirection generateNextTreeLogDirection() {
        int numb = getTreeLogDirectionRandomNumber();
        return Utils.getObjectDirectionByNumber(numb);
    }

    private int getTreeLogDirectionRandomNumber() {
        return treeLogsDirectionRandom.nextInt(treeLogDirectionCount);
    }

    public Utils.TreeType getNextTreeType() {
        return generateNextTreeType();
    }

    private Utils.TreeType generateNextTreeType() {
        int numb = getTreeTypeRandomNumber();
        return Utils.getTreeObjectByNumber(numb);
    }

    private int getTreeTypeRandomNumber() {
        return treeTypeRandom.nextInt(treeTypeCount);
    }

    public Vector2 getNextPositionOfTree(Rectangle gameObject) {
        return generateNextTreePostion(gameObject);
    }

    /**
     * Scales two uniform fractions in [0, 1) by the rectangle's width and height; for x 0, width
     * 400 and fraction 0.25 the tree lands at x 100. The point can sit on the rectangle's x and y
     * edges but never reaches the opposite edges.
     */
    private Vector2 generateNextTreePostion(Rectangle objectSize) {
        float posX = treePostionRandom.nextFloat();
        float posY = treePostionRandom.nextFloat();
        float objectPosX = objectSize.x;
        float objectPosY = objectSize.y;
        float objectWidth = objectSize.width;
        float objectHeight = objectSize.height;
        float treePosX = objectPosX + (objectWidth * posX);
        float treePosY = objectPosY + (objectHeight * posY);
        return new Vector2(treePosX, treePosY);
    }


    public Vector2 getNextPositionOfTreeLogs(Rectangle gameObject) {
        return generateNextTreeLogsPostion(gameObject);
    }

    /**
     * Same placement as trees, drawn from its own generator.
     */
    private Vector2 generateNextTreeLogsPostion(Rectangle objectSize) {
        float posX = treeLogsPostionRandom.nextFloat();
        float posY = treeLogsPostionRandom.nextFloat();
        float objectPosX = objectSize.x;
        float objectPosY = objectSize.y;
        float objectWidth = objectSize.width;
        float objectHeight = objectSize.height;
        float treePosX = objectPosX + (objectWidth * posX);
        float treePosY = objectPosY + (objectHeight * posY);
        return new Vector2(treePosX, treePosY);
    }

    public Vector2 getNextPositionOfCarrot(Rectangle gameObject) {
        return generateNextCarrotPostion(gameObject);
    }

    /**
     * Same placement again for carrots.
     */
    private Vector2 generateNextCarrotPostion(Rectangle objectSize) {
        float posX = carrotPostionRandom.nextFloat();
        float posY = carrotPostionRandom.nextFloat();
        float objectPosX = objectSize.x;
        float objectPosY = objectSize.y;
        float objectWidth = objectSize.width;
        float objectHeight = objectSize.height;
        float carrotPosX = objectPosX + (objectWidth * posX);
        float carrotPosY = objectPosY + (objectHeight * posY);
        return new Vector2(carrotPosX, carrotPosY);
    }

    /**
     * Returned unscaled in [0, 1); no conversion to a time happens here.
     */
    public float getNextCarDelayTime() {
        return carDelayRandom.nextFloat();
    }

    /**
     * Returns an x coordinate as a fraction of screen width, with fractions below 0.05 or above
     * 0.95 snapped to the centre. With width 480, a draw of 0.02 gives 240 and a draw of 0.40
     * gives 192.
     */
    public float getNextLotusPostion() {
        float value = lotusPositionRandom.nextFloat();
        System.out.println("RandomObjects.getNextLotusPostion()" + value);
        if (value < 0.05f || value > 0.95f) {
            value = 0.5f;
        }
        return Utils.getScreenWidth() * value;
    }

    /**
     * Raw value in [0, 1), not scaled here.
     */
    public float getNextCarSpeedRandom() {
        return carSpeedRandom.nextFloat();
    }


}
