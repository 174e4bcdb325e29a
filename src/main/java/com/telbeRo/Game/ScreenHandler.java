/*
 * Static holder for the running Game, which screens use to switch screens.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.Game;

public class ScreenHandler {
    private static Game game;

    public static Game getGame() {
        return game;
    }

    public static void setGame(Game game) {
        ScreenHandler.game = game;
    }
}
