/*
 * Plays the splash: the thumb image fades in and squashes, a sound plays and the logo fades in,
 * then the remaining assets load and the game screen replaces this one. Each step is an action
 * nested inside the previous sequence, so the steps run strictly in order across frames.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.evnevel.GameScreenCrossy;
import com.evnevel.SoundPlayer;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

public class SplashScreen extends MainScreen {
    private EmptyAbstractActorLight logoImage;
    private EmptyAbstractActorLight thumbImage;


    public SplashScreen() {
        createLogoImage();
        createThumbImage();
        playSplashAnimation();
    }


    private void createThumbImage() {
        thumbImage = Utils.getAbstractRegionImage(Assets.thumbImage);
        // The thumb is placed at fixed fractions of the screen, not centred by its own width; its
        // centre origin keeps the squash centred.
        thumbImage.setPosition(getScreenWidth() * .24f, getScreenHeight() * .45f);
        thumbImage.setOrigin(Align.center);
        addActor(thumbImage);
    }

    private void createLogoImage() {
        logoImage = Utils.getAbstractRegionImage(Assets.logoImage);
        logoImage.setPosition(getScreenWidth() * .5f - logoImage.getWidth() * .5f, getScreenHeight() * .5f - logoImage.getHeight() * .5f);
        addActor(logoImage);
        // Stays hidden until its sequence makes it visible.
        logoImage.setVisible(false);
    }



    private void playSplashAnimation() {
        System.out.println("GAMESCREEEN CALLLED");
        // fadeOut(0) zeroes alpha before visible(true), so the image never flashes at full
        // opacity; the thumb steps take 1 + 0.4 + 0.2 + 0.2 = 1.8 s.
        thumbImage.addAction(Actions.sequence(Actions.fadeOut(0), Actions.visible(true), Actions.fadeIn(1f),
                Actions.scaleBy(-0.1f, -0.1f, .4f), Actions.scaleBy(0.1f, 0.1f, .2f), Actions.delay(0.2f),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        // This act returns true, so it runs once, and the sound and the logo
                        // sequence start only once.
                        Assets.splashSound.play();
                        System.out.println("GAMESCREEEN CALLLED---0");
                        // The logo part adds a 1 s wait plus a 1 s fade, so asset loading starts
                        // about 3.8 s after the splash begins.
                        logoImage.addAction(Actions.sequence(Actions.delay(1f),
                                Actions.fadeOut(0), Actions.visible(true), Actions.fadeIn(1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        System.out.println("GAMESCREEEN CALLLED---1");
                                        loadOtherImages();
                                        return true;
                                    }
                                }, Actions.delay(0), new Action() {
                            @Override
                            public boolean act(float delta) {
                                System.out.println("GAMESCREEEN CALLLED ---2");
                                SoundPlayer.getInstance().startSoundTimer();
                                  // Relies on StartScreen having stored the Game in ScreenHandler;
                                  // the action before this one has already loaded the assets.
                                  ScreenHandler.getGame().setScreen(new GameScreenCrossy());
                                return true;
                            }
                        }));
                        return true;
                    }
                }));
    }


    private void loadOtherImages() {
        Assets.loadHomeScreenImages();
        Assets.loadGameScreenImages();
        Assets.loadPopUpAssets();
        Assets.loadFonts();
        Assets.loadAnimation();
    }
}
