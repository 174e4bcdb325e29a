package com.dalrarel.mtx.settings;

import com.badlogic.gdx.Gdx;

/**
 * Screen size of the running game, and the ratio that turns an image's pixel size into world
 * size. The stage's world is the screen in pixels, and the art is drawn for a screen ART_WIDTH
 * pixels wide.
 */
public class AppSettings {

    private static final float ART_WIDTH = 720f;

    public static float SCREEN_W;
    public static float SCREEN_H;

    /**
     * Needs the graphics of a started application, so it runs in create().
     */
    public static void setUp() {
        SCREEN_W = Gdx.graphics.getWidth();
        SCREEN_H = Gdx.graphics.getHeight();
    }

    /**
     * For example, a 720-pixel-wide screen gives 1, and a 360-pixel-wide one gives 0.5.
     */
    public static float getWorldSizeRatio() {
        return SCREEN_W / ART_WIDTH;
    }
}
