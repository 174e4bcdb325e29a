/*
 * Holds the scene2d Stage given at construction and the current GameState for subclasses; both can
 * be replaced later through the setters.
 */
package com.dalrarel.mtx;

import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class AbstractGameManager {

    //region Variable Area
    protected final String logTag = "MtxGameManagerLog";
    /**
     * Static, so one value is shared by every manager instance.
     */
    public static boolean logActive = true;
    protected Stage stage;
    protected GameState gameState;

    //endregion

    //region Get Set area

    public GameState getGameState() {
        return gameState;
    }

    public void setGameState(GameState gameState) {
        this.gameState = gameState;
    }

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }
    //endregion

    //region Constructor
    public AbstractGameManager(Stage stage){
        this.stage = stage;
    }

    //endregion
}
