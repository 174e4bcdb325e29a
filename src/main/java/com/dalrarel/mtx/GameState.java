package com.dalrarel.mtx;

/**
 * The state an AbstractGameManager holds. The managers only store and hand it back, so it has no
 * members of its own.
 */
public class GameState {
}
