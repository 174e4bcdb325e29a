/*
 * Static helpers shared by the game: enums for game concepts, sizes and movement limits derived
 * from the AppSettings screen size, lookups that turn level-file numbers into object kinds, and
 * factories for image and text actors scaled to the world.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;
import com.dalrarel.mtx.settings.AppSettings;

public class Utils {

    public static enum CharacterMovement {
        Upwards,
        Downwards,
        Leftwards,
        Rightwards
    }

    public static enum GameStates{
        NORMAL,
        LOOSE,
        WIN,
        POPUP
    }

    public static enum GameObjects {
        GRASS,
        ROAD,
        WATER
    }

    public static enum CarColour {
        RED,
        BLACK,
        BLUE,
        YELLOW
    }

    public static enum CarBeepSound {
        BeepSound1,
        BeepSound2
    }

    public static enum ObjectMovementDirection {
        RIGHT,
        LEFT
    }

    public static enum WaterObjects {
        LOTUS,
        TREE_LOG
    }

    public static enum TreeType {
        TREE_BIG,
        TREE_SMALL,
        TREE_PAIR
    }

    public static enum WindMillDirection {
        ClockWise,
        AntiClockWise
    }

    public static enum GameLooseCondition{
        CAR_HIT,
        WATER_DROWN,
        EAGLE_ATTACK

    }

    /**
     * Objects may travel 20% of the screen width past either edge; W = 480 gives limits of -96 and
     * 576.
     */
    public static float getObjectMovementLeftLimit() {
        return -getScreenWidth() * .2f;
    }

    public static float getObjectMovementRightLimit() {
        return getScreenWidth() * 1.2f;
    }

    public static float getScreenWidth() {
        return AppSettings.SCREEN_W;
    }

    public static float getScreenHeight() {
        return AppSettings.SCREEN_H;
    }

    /**
     * A car is a quarter of the screen wide and 9% of the screen height tall.
     */
    public static float getCarSizeWidth() {
        return getScreenWidth() * .25f;
    }

    public static float getCarSizeHeight() {
        return getScreenHeight() * .09f;
    }

    /**
     * Both lotus sides come from the screen height, so its 7:5 shape holds on any screen width.
     */
    public static float getLotusSizeWidth() {
        return getScreenHeight() * .07f;
    }

    public static float getLotusSizeHeight() {
        return getScreenHeight() * .05f;
    }

    /**
     * Unknown numbers fall back to GRASS, so a bad level value yields grass rather than an error.
     */
    public static GameObjects getGameObjectByNumber(int value) {

        GameObjects gameObjects;
        switch (value) {
            case 0:
                gameObjects = GameObjects.GRASS;
                break;
            case 1:
                gameObjects = GameObjects.ROAD;
                break;
            case 2:
                gameObjects = GameObjects.WATER;
                break;
            default:
                gameObjects = GameObjects.GRASS;
                break;
        }
        return gameObjects;
    }

    /**
     * Numbers follow this switch, not the enum's declared order: 0 is BLACK although RED is
     * declared first, so ordinal() cannot replace this lookup; any other value gives BLACK.
     */
    public static CarColour getCarColorByNumber(int numb) {
        CarColour carColour;
        switch (numb) {
            case 0:
                carColour = CarColour.BLACK;
                break;
            case 1:
                carColour = CarColour.BLUE;
                break;
            case 2:
                carColour = CarColour.RED;
                break;
            case 3:
                carColour = CarColour.YELLOW;
                break;
            default:
                carColour = CarColour.BLACK;
                break;
        }

        return carColour;
    }

    /**
     * 0 is LEFT and 1 is RIGHT, the reverse of the declaration order; any other value gives LEFT.
     */
    public static ObjectMovementDirection getObjectDirectionByNumber(int numb) {
        ObjectMovementDirection objectMovementDirection;
        switch (numb) {
            case 0:
                objectMovementDirection = ObjectMovementDirection.LEFT;
                break;
            case 1:
                objectMovementDirection = ObjectMovementDirection.RIGHT;
                break;
            default:
                objectMovementDirection = ObjectMovementDirection.LEFT;
                break;
        }
        return objectMovementDirection;
    }

    public static TreeType getTreeObjectByNumber(int numb) {
        TreeType treeType;
        switch (numb) {
            case 0:
                treeType = TreeType.TREE_BIG;
                break;
            case 1:
                treeType = TreeType.TREE_SMALL;
                break;
            case 2:
                treeType = TreeType.TREE_PAIR;
                break;
            // Unlike the other lookups, out-of-range values here map to the last type, TREE_PAIR.
            default:
                treeType = TreeType.TREE_PAIR;
                break;
        }
        return treeType;
    }


    public static WaterObjects getWaterObjectByNumber(int number) {
        WaterObjects waterObjectsType;
        switch (number) {
            case 0:
                waterObjectsType = WaterObjects.LOTUS;
                break;
            case 1:
                waterObjectsType = WaterObjects.TREE_LOG;
                break;
            // Any number other than 1 yields LOTUS.
            default:
                waterObjectsType = WaterObjects.LOTUS;
        }
        return waterObjectsType;
    }


    /**
     * Actor size is the region's pixel size times the world size ratio; for example, a 200 by 100
     * region at ratio 0.5 becomes a 100 by 50 actor.
     */
    public static EmptyAbstractActorLight getAbstractRegionImage(TextureRegion region) {

        float width = region.getRegionWidth() * AppSettings.getWorldSizeRatio();
        float height = region.getRegionHeight() * AppSettings.getWorldSizeRatio();
        EmptyAbstractActorLight emptyAbstractActorLight = new EmptyAbstractActorLight(width, height, true);
        emptyAbstractActorLight.setSize(width, height);
        emptyAbstractActorLight.setTextureRegion(region, true);
        return emptyAbstractActorLight;
    }

    public static Text getTextWithFont(BitmapFont font, float width, float height) {
        Text text = new Text(font, width, height, true);
        text.setSize(width, height);
        // Touch is disabled so that labels placed over buttons do not intercept the buttons' taps.
        text.setTouchable(Touchable.disabled);
        return text;
    }

    /**
     * Same setup as getTextWithFont, fixed to font1.
     */
    public static Text getDefaultText(float width, float height) {
        Text text = new Text(Assets.font1, width, height, true);
        text.setSize(width, height);
        text.setTouchable(Touchable.disabled);
        return text;
    }

}
