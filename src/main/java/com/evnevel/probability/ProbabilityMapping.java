package com.evnevel.probability;

import com.telbeRo.Game.Utils;

import java.util.ArrayList;
import java.util.Random;

/**
 * This class is created for calculating Probability of generating each Object for eg: Lotus and TreeLog, carrots or windmills
 */
public class ProbabilityMapping {

    /**
     * These counts are weights. With 1 lotus and 3 tree log entries, a lotus comes up 1 time in 4.
     */
    private int LotusProbabilty = 1;
    private int treeLogProbabilty = 3;

    private int carrotTrueCount = 1;
    private int carrotfalseCount = 3;

    private int windMillTrueCount = 1;
    private int windMillFalseCount = 4;

    private ArrayList<Integer> waterObjectsArray;
    private ArrayList<Integer> carrotsArray;
    private ArrayList<Integer> windMillArray;

    /**
     * Each kind of object draws from its own Random, so the draws do not share one sequence.
     */
    private Random waterObjectsRandom;
    private Random carrotObjectsRandom;
    private Random windMillRandom;

    private Utils.WaterObjects lastWaterObject;

    public ProbabilityMapping() {
        initializeVariables();
    }

    private void initializeVariables() {
        waterObjectsArray = new ArrayList<Integer>();
        carrotsArray = new ArrayList<Integer>();
        windMillArray = new ArrayList<Integer>();
        waterObjectsRandom = new Random();
        carrotObjectsRandom = new Random();
        windMillRandom = new Random();
        // Reported by getLastWaterObject until the first call to getNextWaterObject.
        lastWaterObject = Utils.WaterObjects.LOTUS;
        initTreeLotusArray();
        initCarrotArray();
        initWindMillArray();
    }


    /**
     * False entries go first and true entries after. The order does not change the odds because
     * the index is drawn uniformly.
     */
    private void initWindMillArray() {
        //Create Mapping for WindMill Probability
        for (int count = 0; count < windMillFalseCount; count++) {
            windMillArray.add(0);
        }

        for (int count = 0; count < windMillTrueCount; count++) {
            windMillArray.add(1);
        }
    }

    private void initCarrotArray() {
        //Create Mapping for Carrot Probability
        for (int count = 0; count < carrotfalseCount; count++) {
            carrotsArray.add(0);
        }

        for (int count = 0; count < carrotTrueCount; count++) {
            carrotsArray.add(1);
        }
    }

    private void initTreeLotusArray() {
        //Create Mapping for Water Object Probability
        for (int count = 0; count < LotusProbabilty; count++) {
            waterObjectsArray.add(0);
        }

        for (int count = 0; count < treeLogProbabilty; count++) {
            waterObjectsArray.add(1);
        }
    }


    /**
     * Generate Water Object for eg: Lotus or Treelog to draw on the water line and remember it as the last object
     */
    public Utils.WaterObjects getNextWaterObject() {
        // The lists are filled once in the constructor. This bound matches the list size only
        // while the counts stay unchanged.
        int randomValue = waterObjectsRandom.nextInt(LotusProbabilty + treeLogProbabilty);

        // A 0 entry comes from the lotus count and a 1 entry from the tree log count.
        int number = waterObjectsArray.get(randomValue);
        lastWaterObject = Utils.getWaterObjectByNumber(number);

        return lastWaterObject;
    }


    /**
     * Pick a random entry of the carrot mapping; true means a carrot is added
     */
    public boolean isCarrotToBeAdded() {

        // One of the 4 entries is 1, so a carrot is added on 25% of calls.
        int randomValue = carrotObjectsRandom.nextInt((carrotTrueCount + carrotfalseCount));
        int number = carrotsArray.get(randomValue);

        return (number != 0);
    }

    public Utils.WaterObjects getLastWaterObject() {
        return lastWaterObject;
    }

    public void setLastWaterObject(Utils.WaterObjects lastWaterObject) {
        this.lastWaterObject = lastWaterObject;
    }

    public boolean isWindMillToBeAdded() {
        // One of the 5 entries is 1, so a windmill is added on 20% of calls.
        int randomValue = windMillRandom.nextInt((windMillTrueCount + windMillFalseCount));
        int number = windMillArray.get(randomValue);

        return (number != 0);
    }
}
