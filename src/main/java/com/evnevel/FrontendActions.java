/*
 * Contract for reporting carrot pickups, jump counts and losses, and for querying game state and
 * camera position.
 */
package com.evnevel;

import com.badlogic.gdx.math.Vector2;
import com.telbeRo.Game.Utils;

public interface FrontendActions {
    void carrotCollectedAt(float atX, float atY);
    Utils.GameStates getGameState();
    void updateJumpCount(int jumpInt);
    Vector2 getCameraPosition();
    void gameLoose(Utils.GameLooseCondition looseCondition);
}
