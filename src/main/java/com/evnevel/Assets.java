/*
 * Keeps the texture regions, fonts, animation and sounds the game uses in public static fields, so
 * any class can read them without passing references around. Each load method fills one group:
 * game objects, fonts, the splash animation, splash images, home screen, pop-ups and sounds.
 * Fields stay null until their group's method has run. The methods create libGDX Textures, fonts
 * or Sounds, so they must run after the libGDX application has started, and graphics loading must
 * run on the thread that holds the OpenGL context.
 */
package com.evnevel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalrarel.mtx.settings.AppSettings;

public class Assets {

    /**
     * Character poses, each from its own image file and null until loadGameScreenImages runs.
     * These six are never passed to addFilter, so they keep the texture's default filter.
     */
    public static TextureRegion characterNormal;
    public static TextureRegion characterJump;
    public static TextureRegion characterLeft;
    public static TextureRegion characterRight;
    public static TextureRegion characterFront;
    public static TextureRegion characterFlat;

    public static TextureRegion waterTexture;
    public static TextureRegion grassTexture;
    public static TextureRegion roadTexture;

    public static TextureRegion carBlack;
    public static TextureRegion carRed;
    public static TextureRegion carBlue;
    public static TextureRegion carYellow;

    /**
     * Mirrored cars come from separate image files rather than from flipping the regions above, so
     * both sets must exist in the assets.
     */
    public static TextureRegion carBlack_flip;
    public static TextureRegion carRed_flip;
    public static TextureRegion carBlue_flip;
    public static TextureRegion carYellow_flip;

    public static TextureRegion tree_big;
    public static TextureRegion tree_small;
    public static TextureRegion tree_pair;
    public static TextureRegion eagle;
    public static TextureRegion treeLogObject;
    public static TextureRegion lotus;
    public static TextureRegion carrotObject;
    public static TextureRegion carrotBig;
    public static TextureRegion rabbitIcon;

    public static TextureRegion windMillFan;
    public static TextureRegion windMillBase;
    public static TextureRegion leaves;
    public static TextureRegion wind;

    /**
     * Built by loadAnimation from the three splash frames below, which loadAnimationImages fills
     * first.
     */
    public static Animation splashAnimation;
    public static TextureRegion splashAnimation_Image1;
    public static TextureRegion splashAnimation_Image2;
    public static TextureRegion splashAnimation_Image3;

    public static TextureRegion tapToStartText;
    public static TextureRegion canYouCrossTheRoadText;
    public static TextureRegion homeScreenBG;
    public static TextureRegion shareButton;

    public static TextureRegion logoImage;

    public static TextureRegion thumbImage;

    public static BitmapFont font1;

    public static BitmapFont font2;

    public static BitmapFont font3;

    public static BitmapFont font4;

    public static TextureRegion popUpBG;

    public static TextureRegion popUpCar;
    public static TextureRegion popUpWater;
    public static TextureRegion popUpEagle;
    public static TextureRegion popUpSaveMe;
    public static TextureRegion popUpExit;
    public static TextureRegion replayButton;
    public static TextureRegion replayButton_pressed;
    public static TextureRegion watchVideo;
    public static TextureRegion VideoNotAvailable;
    public static TextureRegion useCarrot;
    public static TextureRegion crossButton;
    public static TextureRegion yesButton;
    public static TextureRegion noButton;

    /**
     * Sound effects and background clips, all null until loadSounds runs.
     */
    public static Sound bgSound1;
    public static Sound bgSound2;
    public static Sound eagleSound;
    public static Sound jumpSound;
    public static Sound splashSound;
    public static Sound waterCollision;
    public static Sound carSound1;
    public static Sound carSound2;
    public static Sound rabbitHit;
    public static Sound birdChirp;

    /**
     * Creates a new Texture per internal image path and wraps the whole image in a region. Calling
     * it again replaces every field in this group with new textures.
     */
    public static void loadGameScreenImages(){
        characterNormal = new TextureRegion(new Texture("data/character.png"));
        characterJump = new TextureRegion(new Texture("data/chr_jump.png"));
        characterLeft = new TextureRegion(new Texture("data/chr_left.png"));
        characterRight = new TextureRegion(new Texture("data/chr_right.png"));
        characterFront = new TextureRegion(new Texture("data/chr_front.png"));
        characterFlat = new TextureRegion(new Texture("data/chr_flat.png"));

        waterTexture = new TextureRegion(new Texture("data/groundObjects/water.png"));
        grassTexture = new TextureRegion(new Texture("data/groundObjects/grass.png"));
        roadTexture = new TextureRegion(new Texture("data/groundObjects/road.png"));

        carBlack = new TextureRegion(new Texture("data/black_car.png"));
        carRed = new TextureRegion(new Texture("data/pink_car.png"));
        carBlue = new TextureRegion(new Texture("data/blue_car.png"));
        carYellow = new TextureRegion(new Texture("data/yellow_car.png"));

        carBlack_flip = new TextureRegion(new Texture("data/black_car_flip.png"));
        carRed_flip = new TextureRegion(new Texture("data/pink_car_flip.png"));
        carBlue_flip = new TextureRegion(new Texture("data/blue_car_flip.png"));
        carYellow_flip = new TextureRegion(new Texture("data/yellow_car_flip.png"));

        tree_big = new TextureRegion(new Texture("data/tree_1.png"));
        tree_small = new TextureRegion(new Texture("data/tree_2.png"));
        tree_pair = new TextureRegion(new Texture("data/tree_3.png"));

        windMillFan = new TextureRegion(new Texture("data/windMillFan.png"));
        windMillBase = new TextureRegion(new Texture("data/windMillStick.png"));
        wind = new TextureRegion(new Texture("data/wind.png"));
        leaves = new TextureRegion(new Texture("data/leaves.png"));
        treeLogObject = new TextureRegion(new Texture("data/cwood.png"));
        lotus = new TextureRegion(new Texture("data/lotus.png"));
        carrotObject = new TextureRegion(new Texture("data/carrot.png"));
        carrotBig = new TextureRegion(new Texture("data/carrot2.png"));
        eagle = new TextureRegion(new Texture("data/bird.png"));

        rabbitIcon = new TextureRegion(new Texture("data/score-face.png"));

        // Only the listed regions are smoothed. libGDX textures default to nearest filtering, so
        // the character poses, flipped cars, wind, leaves, lotus and carrotBig keep sharp pixel
        // scaling.
        addFilter(rabbitIcon);
        addFilter(waterTexture);
        addFilter(grassTexture);
        addFilter(roadTexture);
        addFilter(carBlack);
        addFilter(carRed);
        addFilter(carBlue);
        addFilter(carYellow);
        addFilter(tree_big);
        addFilter(tree_small);
        addFilter(tree_pair);
        addFilter(windMillFan);
        addFilter(windMillBase);
        addFilter(treeLogObject);
        addFilter(carrotObject);
        addFilter(eagle);
    }

    public static void loadFonts(){
        font1 = new BitmapFont(Gdx.files.internal("fonts/proxima_40.fnt"));
        // Linear filtering keeps glyphs smooth when the font is drawn scaled, which the scale
        // calls below cause.
        font1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Reads the same file as font1 but builds a separate object, so rescaling one font leaves
        // the other untouched.
        font3 = new BitmapFont(Gdx.files.internal("fonts/proxima_40.fnt"));
        font3.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font2 = new BitmapFont(Gdx.files.internal("fonts/font.fnt"));
        font2.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font4 = new BitmapFont(Gdx.files.internal("fonts/fontt.fnt"));
        font4.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // BitmapFontData.scale adds the amount to the current scale rather than multiplying, so
        // with a ratio of 0.5 each font goes from 1.0 to 1.5. Calling loadFonts again builds fresh
        // fonts, so the addition does not pile up.
        font1.getData().scale(AppSettings.getWorldSizeRatio());
        font2.getData().scale(AppSettings.getWorldSizeRatio());
        font3.getData().scale(AppSettings.getWorldSizeRatio());
        font4.getData().scale(AppSettings.getWorldSizeRatio());
    }

    public static void loadAnimationImages(){
        splashAnimation_Image1 = new TextureRegion(new Texture("animation/splash_1.png"));
        splashAnimation_Image2 = new TextureRegion(new Texture("animation/splash_2.png"));
        splashAnimation_Image3 = new TextureRegion(new Texture("animation/splash_3.png"));
    }

    public static void loadAnimation (){
        loadAnimationImages();
        // The frame order 1, 2, 3, 1, 3 at 0.15 seconds each gives one pass of 5 × 0.15 = 0.75
        // seconds. loadAnimationImages runs first, so no frame here is null.
        TextureRegion[] frames = {splashAnimation_Image1
                ,splashAnimation_Image2
                ,splashAnimation_Image3
                ,splashAnimation_Image1
                ,splashAnimation_Image3};
        // Animation takes the frame duration in seconds, and the play mode is left at the class
        // default.
        splashAnimation = new Animation(0.15f,frames);
    }

    public static void loadSplashImages(){
        thumbImage = new TextureRegion(new Texture("splash/fingerprint.png"));
        logoImage = new TextureRegion(new Texture("splash/Logo.png"));

        addFilter(thumbImage);
        addFilter(logoImage);
    }

    public static void loadHomeScreenImages(){
        homeScreenBG = new TextureRegion(new Texture("Home/home.jpg"));
        tapToStartText = new TextureRegion(new Texture("Home/start.png"));
        canYouCrossTheRoadText = new TextureRegion(new Texture("Home/title.png"));
        shareButton = new TextureRegion(new Texture("Home/share-brn.png"));

        // shareButton is loaded above but not passed to addFilter, so it keeps the default filter.
        addFilter(homeScreenBG);
        addFilter(tapToStartText);
        addFilter(canYouCrossTheRoadText);
    }

    /**
     * Pop-up backgrounds, banners and buttons, including a pressed replay state. None of them are
     * passed to addFilter.
     */
    public static void loadPopUpAssets(){
        popUpBG = new TextureRegion(new Texture("popUps/popupBG.png"));

        popUpCar = new TextureRegion(new Texture("popUps/popup_car.png"));
        popUpWater = new TextureRegion(new Texture("popUps/popup_water.png"));
        popUpEagle = new TextureRegion(new Texture("popUps/popup_bird.png"));
        popUpSaveMe = new TextureRegion(new Texture("popUps/popup_saveme.png"));
        popUpExit = new TextureRegion(new Texture("popUps/popup_exit.png"));
        replayButton = new TextureRegion(new Texture("popUps/replay-bt.png"));
        replayButton_pressed = new TextureRegion(new Texture("popUps/replay-bt_press.png"));
        watchVideo = new TextureRegion(new Texture("popUps/video_btn.png"));
        VideoNotAvailable = new TextureRegion(new Texture("popUps/videono_btn.png"));
        useCarrot = new TextureRegion(new Texture("popUps/carrot_btn.png"));
        crossButton = new TextureRegion(new Texture("popUps/cross_btn.png"));
        yesButton = new TextureRegion(new Texture("popUps/yes_btn.png"));
        noButton = new TextureRegion(new Texture("popUps/no_btn.png"));
    }

    /**
     * Each call creates a new Sound from an internal file, and file names containing spaces are
     * passed unchanged.
     */
    public static void loadSounds(){
        bgSound1 = Gdx.audio.newSound(Gdx.files.internal("Sounds/bgprt1.mp3"));
        bgSound2 = Gdx.audio.newSound(Gdx.files.internal("Sounds/bgprt2.mp3"));

        eagleSound = Gdx.audio.newSound(Gdx.files.internal("Sounds/eagle.mp3"));
        jumpSound = Gdx.audio.newSound(Gdx.files.internal("Sounds/jump.mp3"));
        splashSound = Gdx.audio.newSound(Gdx.files.internal("Sounds/splash sound.mp3"));
        waterCollision = Gdx.audio.newSound(Gdx.files.internal("Sounds/water pop.mp3"));
        carSound1 = Gdx.audio.newSound(Gdx.files.internal("Sounds/car1.mp3"));
        carSound2 = Gdx.audio.newSound(Gdx.files.internal("Sounds/car2.mp3"));
        rabbitHit = Gdx.audio.newSound(Gdx.files.internal("Sounds/rabbitCollision.mp3"));
        birdChirp = Gdx.audio.newSound(Gdx.files.internal("Sounds/birdChirp.mp3"));
    }

    /**
     * Sets both minification and magnification filters on the region's whole texture, so any
     * region sharing that texture changes too. The region must be non-null, which holds only after
     * its load method has run.
     */
    private static void addFilter(TextureRegion region){
        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
}
