/*
 * Entry point: sets up screen sizes, loads sounds and splash images, stores itself in
 * ScreenHandler, then shows the splash.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.Game;
import com.evnevel.Assets;
import com.dalrarel.mtx.settings.AppSettings;

public class StartScreen extends Game {

    @Override
    public void create() {

        AppSettings.setUp();
        Assets.loadSounds();
        Assets.loadSplashImages();

        ScreenHandler.setGame(this);
        setScreen(new SplashScreen());

    }
}
