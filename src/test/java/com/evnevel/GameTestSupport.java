package com.evnevel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.evnevel.objects.CarObject;
import com.evnevel.objects.CarrotObject;
import com.evnevel.objects.GroundObject;
import com.evnevel.objects.LotusObject;
import com.evnevel.objects.TreeLogsObject;
import com.evnevel.objects.TreeObject;
import com.evnevel.objects.WindMillObject;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.Utils;

import host.GameHost;

/** Sets up the situations the play tests need through the game's own public members. */
final class GameTestSupport {

    /** Launches the game, plays the splash, clears the rabbit's way and taps the home overlay away. */
    static GameHost startPlay() throws Exception {
        GameHost host = GameHost.launch().untilGame();
        clearObstacles(host);
        host.tapCenter();
        return host;
    }

    static GameScreenCrossy screen(GameHost host) {
        return (GameScreenCrossy) host.screen();
    }

    static GroundBoard board(GameHost host) {
        for (Actor actor : screen(host).getActors()) {
            if (actor instanceof GroundBoard) return (GroundBoard) actor;
        }
        throw new AssertionError("no board on the game screen");
    }

    /** The rabbit: the group that GroundBoard moves. */
    static Actor rabbit(GameHost host) {
        return board(host).getCharacter().getParent();
    }

    /** Moves every tree, windmill and carrot far off the screen: no move is blocked, nothing picked up. */
    static void clearObstacles(GameHost host) {
        for (TreeObject tree : board(host).getCrossyObjectsMap().getAllTreeObjects()) {
            tree.setPosition(-10 * Utils.getScreenWidth(), tree.getY());
        }
        for (WindMillObject windMill : board(host).getCrossyObjectsMap().getAllWindMillObjects()) {
            windMill.setPosition(-10 * Utils.getScreenWidth(), windMill.getY());
        }
        for (CarrotObject carrot : board(host).getCrossyObjectsMap().getAllCarrotObjects()) {
            carrot.setPosition(-10 * Utils.getScreenWidth(), carrot.getY());
        }
    }

    /** Drives a car onto the rabbit and plays until the save-me popup is up. */
    static SaveMePopUp hitByCar(GameHost host) {
        Actor rabbit = rabbit(host);
        CarObject car = board(host).getCrossyObjectsMap().getAllCarObjects().get(0);
        car.setPositionVector(rabbit.getX() - Utils.getCarSizeWidth() * 0.3f, rabbit.getY());
        return untilSaveMe(host);
    }

    /** Takes every log and lotus off the first water row and puts the rabbit in that row. */
    static SaveMePopUp drown(GameHost host) {
        GroundBoard board = board(host);
        for (TreeLogsObject log : board.getCrossyObjectsMap().getAllTreeLogsObjects()) {
            log.setVelocityVector(0, 0);
            log.setPositionVector(-0.15f * Utils.getScreenWidth(), log.getY());
        }
        for (LotusObject lotus : board.getCrossyObjectsMap().getAllLotusObjects()) {
            lotus.setPosition(-10 * Utils.getScreenWidth(), lotus.getY());
        }
        GroundObject water = board.getCrossyObjectsMap().getAllWaterGroundObjects().get(0);
        rabbit(host).setPosition(Utils.getScreenWidth() * 0.5f, water.getY() + water.getHeight() * 0.4f);
        return untilSaveMe(host);
    }

    /** Plays until the save-me popup has scaled in. */
    static SaveMePopUp untilSaveMe(GameHost host) {
        host.runUntil(() -> host.popup() instanceof SaveMePopUp, 15);
        host.run(1.7f);
        return (SaveMePopUp) host.popup();
    }

    static Actor child(Group group, int index) {
        return group.getChildren().get(index);
    }
}
