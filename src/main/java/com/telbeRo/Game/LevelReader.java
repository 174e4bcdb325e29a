/*
 * Parses level data from one of two sources: an internal text file of comma-separated numbers, or
 * a string whose rows are split by "||" with a target after "---". The getters re-parse the stored
 * text on every call.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class LevelReader {


    private String target;

    private String[] gameData;

    private int levelNumber;

    private int totalMovesCount =0;

    public LevelReader(int levelNumber) {
        this.levelNumber = levelNumber;

        String path = "levels/level" + levelNumber + ".txt";
        FileHandle handle = Gdx.files.internal(path);
        gameData = handle.readString().trim().split(",");
    }

    public LevelReader(String levelString) {
        // For example, "1,2||3,4---10" gives rows "1,2" and "3,4" with target "10"; a string
        // without "---" fails here with an index error.
        String[] levelData = levelString.trim().split("---");

        gameData = levelData[0].trim().split("\\|\\|");
        target = levelData[1].trim();
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public String getTarget() {
        return target;
    }

    public int getNumber(int row) {
        return Integer.parseInt(gameData[row].trim());
    }

    public int getNumber(int row,int column) {
        return Integer.parseInt(gameData[row].trim().split(",")[column].trim());
    }

    public int getRowCount() {
        return gameData.length;
    }

    public int getColumnCount() {
        return gameData[0].trim().split(",").length;
    }


    public int getBlockType(int row, int column) {
        // Cells are separated by ':' and each holds comma fields; "0,1:2,3" at column 1 yields 3.
        return Integer.parseInt(gameData[row].trim().split(":")[column].trim().split(",")[1].trim());
    }

    public int getTotalMovesCount() {
        return totalMovesCount;
    }
}
