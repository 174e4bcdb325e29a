/*
 * Runs one play session of a lane-crossing game: it builds a GroundBoard, top-of-screen counters
 * and an off-screen eagle, then shows a home overlay. Once play starts, swipes and taps go to the
 * board as BackenedEvents, and a repeating libGDX Timer scrolls the camera upward. The board
 * reports back through FrontendActions (score changes, carrot pickups, a loss, camera position and
 * state queries). The shared gameStates field gates both input and scrolling. A loss opens a
 * save-me popup, which leads either to saveRabbit and more play or to showGameLoose, the stats
 * upload, the loss popup and possibly an ad.
 */
package com.evnevel;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.evnevel.objects.CarObject;
import com.evnevel.objects.LotusObject;
import com.evnevel.objects.TreeLogsObject;
import com.evnevel.objects.TreeObject;
import com.evnevel.objects.WindMillObject;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;
import com.telbeRo.Game.GameExitPopUp;
import com.telbeRo.Game.GameLoosePopUp;
import com.telbeRo.Game.HomeScreen;
import com.telbeRo.Game.MainScreen;
import com.telbeRo.Game.PopupButtonCallBack;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.ScreenHandler;
import com.telbeRo.Game.StringUtils;
import com.telbeRo.Game.Utils;

import in.lib.raj.Ads.AdsManager;
import in.lib.raj.Operations.ShareIt;
import in.lib.raj.Parse.ParseHandler;
import in.lib.raj.Parse.ParseLogger;
import in.lib.raj.VideoAds.VideoAdCallback;
import in.lib.raj.VideoAds.VideoAdsManager;
import in.lib.raj.preferences.GamePreferences;

public class GameScreenCrossy extends MainScreen implements FrontendActions
{
    /**
     * Holds the same object as board, assigned in createGroundBoard; every gesture handler sends
     * its event through this reference, so it must be set before addListnerOnScreen runs.
     */
    private BackenedActions backenedActions;
    private Group scoreCollectTextGroup, carrotCollectTextGroup, carrotIconTextGroup,jumpTextGroup;
    private Text scoreCollectText, carrotCollectText, jumpText, carrotIconText;
    private EmptyAbstractActorLight carrotIcon,rabbitIcon;
    private EmptyAbstractActorLight eagle;
    /**
     * jumpCount is the displayed score and is floored at 0. carrotCount mirrors the stored carrot
     * preference. saveRabbitCount counts continues. currentSessionWinLooseCount counts losses on
     * this screen instance and sets the price of a carrot continue.
     */
    private int jumpCount = 0, carrotCount = 0, saveRabbitCount = 0,currentSessionWinLooseCount;
    private HomeScreen homeScreen;
    /**
     * NORMAL lets the scroll timer and gesture handlers act. POPUP freezes both while an overlay
     * is up. LOOSE is set once the loss popup is shown.
     */
    private Utils.GameStates gameStates;
    private Utils.GameLooseCondition looseCondition;
    private GameExitPopUp gameExitPopup;
    private SaveMePopUp saveMepopUp;
    private GroundBoard board;
    /**
     * Stays null until the home screen's start button calls moveCamera; pause, resume and
     * showGameLoose use it to stop or restart scrolling.
     */
    private Timer.Task movingCameraTimer;
    protected boolean touchDraggedCalled;
    /**
     * The board is added before the counters, eagle and home overlay, so those actors are drawn
     * over it; the state starts as POPUP so nothing scrolls or reacts to gestures until play
     * begins.
     */
    public GameScreenCrossy()
    {
        backgroundImage.remove();
        gameStates = Utils.GameStates.POPUP;
        initializeVariables();
        createGroundBoard();
        addJumpIcon();
        addCarrotsIcon();
        addEagle();
        showHomeScreen();
    }

    private void initializeVariables()
    {
        renderer = new ShapeRenderer();
        renderer.setAutoShapeType(true);
    }

    @Override
    public void keyBackPressed()
    {
        super.keyBackPressed();
        // Only one exit popup at a time: showExitPopup stores it here, and its "no" button sets
        // the field back to null, so a second back press while it is open does nothing.
        if(gameExitPopup == null)
            showExitPopup();
    }

    private void showHomeScreen()
    {
        homeScreen =new HomeScreen(new PopupButtonCallBack() {

            @Override
            public void cancelButtonClicked()
            {
            }

            @Override
            public void buttonSecondClicked()
            {
                // Starts play: removes the overlay, switches to NORMAL, installs the gesture input
                // and starts the scroll timer. The overlay is removed here, so this path runs once
                // per screen instance.
                homeScreen.remove();
                gameStates = Utils.GameStates.NORMAL;
                addListnerOnScreen();
                moveCamera();
            }

            @Override
            public void buttonOneClicked()
            {
               ShareIt.ShareItThroughWhatsApp();
            }
        });
        addActor(homeScreen);
        // Sized to the full screen so the overlay covers the board and counters beneath it.
        homeScreen.setSize(getScreenWidth(), getScreenHeight());
        homeScreen.setTouchable(Touchable.enabled);
    }

    private void moveCamera(){
        // Runs with no initial delay and repeats every 0.008 s, about 125 times per second, until
        // cancelled. Each run moves the camera up by getMovingCameraSpeed and re-anchors the
        // counters to the camera so they stay fixed on screen.
        movingCameraTimer =new Timer().scheduleTask(new Timer.Task()
        {
            @Override
            public void run()
            {
                // Skips the whole tick outside NORMAL, so popups freeze both the camera and the
                // counters.
                if(gameStates == Utils.GameStates.NORMAL){
                    moveCameraSide();
                    float posX = getCamera().position.x;
                    float posY = getCamera().position.y;
                    getCamera().position.set(posX,posY + getMovingCameraSpeed() , 0);
                    // The camera position is the view's centre, so centre + 0.4 × height puts the
                    // icon 0.1 × height below the top edge; with height 800 and camera y 1000, the
                    // top edge is 1400 and the icon sits at 1320.
                    carrotIcon.setPosition( carrotIcon.getX(), getCamera().position.y +  Utils.getScreenHeight() * 0.4f);
                    carrotIconTextGroup.setPosition(carrotIcon.getX() - carrotIcon.getWidth() * 0.5f, carrotIcon.getY());
                    jumpTextGroup.setPosition( getScreenWidth() * 0.1f ,getCamera().position.y  +  Utils.getScreenHeight() * 0.4f);
                    // Centre + 0.5 × height is the top edge; subtracting the icon height keeps its
                    // top flush with the top of the view.
                    rabbitIcon.setPosition( Utils.getScreenWidth() * 0.0f, getCamera().position.y  +  Utils.getScreenHeight() * 0.5f - rabbitIcon.getHeight());
                }
            }
        },0,0.008f);
    }

    private void moveCameraSide()
    {
    }

    private void zoomCamera(){
        new Timer().scheduleTask(new Timer.Task()
        {
            @Override
            public void run()
            {
                OrthographicCamera camera = (OrthographicCamera)getCamera();
                camera.zoom += 0.025;
            }
        },0,0.05f,120);
    }

    /**
     * Scroll step per tick, chosen by how far the character stands above the bottom of the view,
     * in bands of 0.2 × height. With height 1000, camera y 1500 and character y 1450, yPos is 1450
     * − 1000 = 450, which lands in the below-0.6 band, so the step is 0.7 px. A character near the
     * top gets the largest step, 1.5 px, so the view catches up with it.
     */
    private float getMovingCameraSpeed()
    {
        Vector2 characterPostion = board.getCharacterPosition();
        float camYPosDwon = getCamera().position.y - Utils.getScreenHeight() * 0.5f;
        float yPos = characterPostion.y - camYPosDwon;
        return yPos < Utils.getScreenHeight() * 0.2f ? Utils.getScreenHeight() * 0.0002f :
                yPos < Utils.getScreenHeight() * 0.4f ? Utils.getScreenHeight() * 0.0005f :
                        yPos < Utils.getScreenHeight() * 0.6f ? Utils.getScreenHeight() * 0.0007f :
                                yPos < Utils.getScreenHeight() * 0.8f ? Utils.getScreenHeight() * 0.001f :
                                        Utils.getScreenHeight() * 0.0015f;
    }

    /**
     * Places the carrot counter in the top-right corner with a 2% margin, gives it an endless
     * pulse and loads the saved carrot total into the label.
     */
    private void addCarrotsIcon()
    {
        carrotIconTextGroup = new Group();

        carrotIcon = Utils.getAbstractRegionImage(Assets.carrotBig);
        carrotIcon.setSize(getScreenWidth() * 0.1f, getScreenHeight() * 0.07f);
        carrotIcon.setPosition(Utils.getScreenWidth() * 0.98f - carrotIcon.getWidth(), Utils.getScreenHeight() * 0.98f - carrotIcon.getHeight());
        float scalingValue = 0.2f;
        float duration = 4f;

        carrotIcon.setOrigin(Align.center);
        // Each cycle grows the icon by 0.2 over 4 s and shrinks it by the same amount, so the
        // scale returns to its start and the loop never drifts.
        carrotIcon.addAction(
                Actions.forever(
                        Actions.sequence(
                                Actions.scaleBy( scalingValue, scalingValue , duration),
                                Actions.scaleBy( -scalingValue, -scalingValue  , duration)
                        )

                )
        );

        carrotIconText = Utils.getTextWithFont(Assets.font1, getScreenWidth() * 0.3f,carrotIcon.getHeight());

        // The label group sits half an icon-width to the left of the icon and is drawn at 70%
        // scale; moveCamera repeats this offset on every tick.
        carrotIconTextGroup.setPosition(carrotIcon.getX() - carrotIcon.getWidth() * 0.5f, carrotIcon.getY());
        carrotIconTextGroup.setScale(0.7f);
        carrotCount = GamePreferences.getInstance().getInteger(StringUtils.carrotCountPrefrences);
        refreshCarrotCountText();

        carrotIconTextGroup.addActor(carrotIconText);

        addActor(carrotIcon);
        addActor(carrotIconTextGroup);
    }

    private void addJumpIcon()
    {
        // Rabbit icon at the top-left corner, with the score label 0.1 × width to its right.
        rabbitIcon = Utils.getAbstractRegionImage(Assets.rabbitIcon);
        rabbitIcon.setScale(0.9f);
        rabbitIcon.setPosition(Utils.getScreenWidth() * 0.0f, Utils.getScreenHeight() - rabbitIcon.getHeight());
        jumpTextGroup = new Group();
        jumpText = Utils.getTextWithFont(Assets.font3, getScreenWidth() * 0.2f, getScreenHeight() * 0.1f);
        jumpTextGroup.setSize(jumpText.getWidth(),jumpText.getHeight());
        jumpTextGroup.setScale(0.7f);
        jumpText.setOrigin(Align.center);
        refreshJumpCountText();
        jumpTextGroup.setOrigin(Align.center);
        jumpTextGroup.addActor(jumpText);
        // Uses the camera's position at construction time; once scrolling starts, moveCamera
        // repositions the label on every tick.
        jumpTextGroup.setPosition( getScreenWidth() * 0.1f ,getCamera().position.y  +  Utils.getScreenHeight() * 0.4f);
        addActor(rabbitIcon);
        addActor(jumpTextGroup);
    }

    private void addEagle()
    {
        eagle = Utils.getAbstractRegionImage(Assets.eagle);
        // Parked just off the left edge at y 0, so it stays out of view until animateEagle moves
        // it.
        eagle.setPosition(-Utils.getScreenWidth() * 0.1f - eagle.getWidth(), 0);
        addActor(eagle);
    }

    private void moveCameraOneStep(){
    }

    private void addListnerOnScreen()
    {
        // Maps gestures to board events. Tap and swipe-up both send onTap, down sends onBottom,
        // and left and right send their own events. Every handler is ignored unless the state is
        // NORMAL.
        InputProcessor processor = new SimpleDirectionGestureDetector(new SimpleDirectionGestureDetector.DirectionListener()
        {
            @Override
            public void onTap()
            {
                if (gameStates == Utils.GameStates.NORMAL)
                {
                    backenedActions.onEventOccured(BackenedEvents.onTap);
                    moveCameraOneStep();
                }
            }

            @Override
            public void onUp()
            {
                if (gameStates == Utils.GameStates.NORMAL)
                {
                    backenedActions.onEventOccured(BackenedEvents.onTap);
                    moveCameraOneStep();
                }
            }

            @Override
            public void onRight()
            {
                if (gameStates == Utils.GameStates.NORMAL)
                {
                    backenedActions.onEventOccured(BackenedEvents.onRight);
                }
            }

            @Override
            public void onLeft()
            {
                if (gameStates == Utils.GameStates.NORMAL)
                {
                    backenedActions.onEventOccured(BackenedEvents.onLeft);
                }
            }

            @Override
            public void onDown()
            {
                if (gameStates == Utils.GameStates.NORMAL)
                {
                    backenedActions.onEventOccured(BackenedEvents.onBottom);
                }
            }
        });
        // The gesture detector is consulted before the screen's own input handling.
        InputMultiplexer multiplexer = new InputMultiplexer(processor,this);
        // Replaces the current input processor, so gestures reach the board only after play has
        // been started from the home screen.
        Gdx.input.setInputProcessor(multiplexer);
    }

    @Override
    public void render(float delta)
    {
        // The stage is drawn first and the board's own rendering runs after it on every frame.
        super.render(delta);
        board.gameRender();
    }

    private ShapeRenderer renderer;

    private void drawRectangles()
    {
        renderer.begin();
        renderer.set(ShapeRenderer.ShapeType.Point);
        renderer.setColor(Color.BLACK);
        for (TreeObject tree : board.getCrossyObjectsMap().getAllTreeObjects())
        {
            Rectangle objectRectangle = tree.getObjectRectangle();
            renderer.rect(objectRectangle.x, objectRectangle.y - getCameraPosition().y, objectRectangle.getWidth(), objectRectangle.getHeight());
        }
        for (TreeLogsObject treeLog : board.getCrossyObjectsMap().getAllTreeLogsObjects())
        {
            Rectangle objectRectangle = treeLog.getObjectRectangle();
            renderer.rect(objectRectangle.x, objectRectangle.y - getCameraPosition().y, objectRectangle.getWidth(), objectRectangle.getHeight());
        }
        for (LotusObject lotus : board.getCrossyObjectsMap().getAllLotusObjects())
        {
            Rectangle objectRectangle = lotus.getObjectRectangle();
            renderer.rect(objectRectangle.x, objectRectangle.y - getCameraPosition().y, objectRectangle.getWidth(), objectRectangle.getHeight());
        }
        for (CarObject car : board.getCrossyObjectsMap().getAllCarObjects())
        {
            Rectangle objectRectangle = car.getObjectRectangle();
            renderer.rect(objectRectangle.x, objectRectangle.y - getCameraPosition().y, objectRectangle.getWidth(), objectRectangle.getHeight());
        }
        for (WindMillObject windMill : board.getCrossyObjectsMap().getAllWindMillObjects())
        {
            Rectangle objectRectangle = windMill.getBaseRectangle();
            renderer.rect(objectRectangle.x, objectRectangle.y - getCameraPosition().y, objectRectangle.getWidth(), objectRectangle.getHeight());
            objectRectangle = windMill.getBodyRectangle();
            renderer.rect(objectRectangle.x, objectRectangle.y - getCameraPosition().y, objectRectangle.getWidth(), objectRectangle.getHeight());
        }
        Rectangle charRect =  board.getCharacterRectangle();
        renderer.rect(charRect.x, charRect.y - getCameraPosition().y, charRect.getWidth(), charRect.getHeight());
        renderer.updateMatrices();
        renderer.end();
    }

    @Override
    public void pause()
    {
        System.out.println("GameScreenCrossy.pause()");
        // Cancelling the task stops scrolling while the app is in the background.
        super.pause();
        if(movingCameraTimer != null)
            movingCameraTimer.cancel();
    }

    @Override
    public void resume()
    {
        System.out.println("GameScreenCrossy.resume()");
        super.resume();
        board.onResume();
        // A fresh scroll task is scheduled only if play had already started; before the home
        // screen's start button, resume leaves scrolling off.
        if(movingCameraTimer != null)
        moveCamera();
        SoundPlayer.getInstance().startSoundTimer();
    }

    private void createGroundBoard()
    {
        // The board receives this screen as its FrontendActions callback target. It is not
        // touchable because its input arrives through the gesture multiplexer rather than through
        // scene2d hit testing.
        board = new GroundBoard(this);
        addActor(board);
        board.setTouchable(Touchable.disabled);
        backenedActions = board;
    }

    /**
     * Built lazily on the first carrot pickup; both labels start hidden and are reused for every
     * later pickup.
     */
    private void createCollectCarrotText()
    {
        scoreCollectTextGroup = new Group();
        scoreCollectText =  Utils.getTextWithFont(Assets.font3, getScreenWidth() * 0.2f, getScreenHeight() * 0.05f);
        scoreCollectTextGroup.setScale(0.5f);
        scoreCollectText.setVisible(false);
        scoreCollectTextGroup.addActor(scoreCollectText);

        carrotCollectTextGroup = new Group();
        carrotCollectText =  Utils.getTextWithFont(Assets.font3, getScreenWidth() * 0.2f, getScreenHeight() * 0.05f);
        carrotCollectTextGroup.setScale(0.5f);
        carrotCollectText.setVisible(false);
        carrotCollectTextGroup.addActor(carrotCollectText);

        addActor(scoreCollectTextGroup);
        addActor(carrotCollectTextGroup);
    }

    /**
     * Shows two floating labels at the pickup point. After 0.5 s, "+2" flies to the score label
     * and then adds 2 to the score, while "+1" flies to the carrot counter and refreshes it. The
     * score bonus therefore lands about 0.9 s after the pickup. A second pickup before the first
     * finishes moves the same groups and adds a second sequence next to the first.
     */
    private void showCarrotCollectTextAtPostion(final float posX, final float posY)
    {
        System.out.println("GameScreenCrossy.showCarrotCollectTextAtPostion()");
        if(scoreCollectTextGroup == null){
            createCollectCarrotText();
        }
        scoreCollectTextGroup.setPosition(posX, posY);
        scoreCollectText.setText("+2");
        scoreCollectText.setVisible(true);
        scoreCollectTextGroup.addAction(Actions.sequence(
                Actions.delay(0.5f),
                Actions.moveTo(jumpTextGroup.getX(), jumpTextGroup.getY(), 0.4f),
                new Action()
                {
                    @Override
                    public boolean act(float delta)
                    {
                        scoreCollectText.setVisible(false);
                        updateJumpCount(2);
                        animateJumpText();
                        return true;
                    }
                }
        ));
        carrotCollectTextGroup.setPosition(posX, posY);
        carrotCollectText.setText("+1");
        carrotCollectText.setVisible(true);
        carrotCollectTextGroup.addAction(Actions.sequence(
                Actions.delay(0.5f),
                Actions.moveTo(carrotIconTextGroup.getX(), carrotIconTextGroup.getY(), 0.4f),
                new Action()
                {
                    @Override
                    public boolean act(float delta)
                    {
                        carrotCollectText.setVisible(false);
                        // carrotCollectedAt has already raised carrotCount, so this refresh only
                        // re-syncs the label once the "+1" arrives.
                        refreshCarrotCountText();
                        animateJumpText();
                        return true;
                    }
                }
        ));
    }

    private void animateJumpText()
    {
        float scalingFactor = 0.1f;
        // Grows by 0.1 over 0.2 s and shrinks back over 0.2 s, leaving the scale where it started.
        jumpTextGroup.addAction(Actions.sequence(Actions.scaleBy(scalingFactor, scalingFactor, 0.2f), Actions.scaleBy(-scalingFactor, -scalingFactor, 0.2f)));
    }

    @Override
    public Vector2 getCameraPosition()
    {
        // Returns the bottom edge of the view, not its centre; with camera y 1500 and height 1000
        // the result's y is 1000.
        return new Vector2(getCamera().position.x , getCamera().position.y - Utils.getScreenHeight() * 0.5f);
    }

    @Override
    public void updateJumpCount(int inc)
    {
        // Negative increments are allowed, and the result is clamped at zero: a score of 1 with
        // inc −3 gives −2, which becomes 0.
        jumpCount = jumpCount + inc;
        if(jumpCount <= 0)
        {
            jumpCount = 0;
        }
        refreshJumpCountText();
    }

    private void refreshJumpCountText()
    {
        jumpText.setText(""+jumpCount);
        // The stored high score is raised whenever the current score passes it, so it is saved
        // during play rather than only when the game is lost.
        int highScoreValue=GamePreferences.getInstance().getInteger(StringUtils.highScorePrefrences);
        if(jumpCount>highScoreValue) {
            GamePreferences.getInstance().setInteger(StringUtils.highScorePrefrences, jumpCount);
        }
    }

    @Override
    public void carrotCollectedAt(float posX, float posY)
    {
        carrotCount++;
        // The new total is stored at once, so carrots survive even if the session ends before a
        // loss.
        GamePreferences.getInstance().setInteger(StringUtils.carrotCountPrefrences, carrotCount);
        showCarrotCollectTextAtPostion(posX, posY);
        refreshCarrotCountText();
    }

    private void refreshCarrotCountText()
    {
        carrotIconText.setText("" + carrotCount);
    }

    @Override
    public void gameLoose(Utils.GameLooseCondition looseCondition)
    {
        // Switching to POPUP halts scrolling and gestures right away. The loss counter is raised
        // first, so on the first loss the save-me popup receives 1 and a continue costs 10
        // carrots.
        gameStates = Utils.GameStates.POPUP;
        currentSessionWinLooseCount++;

        this.looseCondition = looseCondition;
        // Only an eagle attack plays the swoop; other loss conditions go straight to the popup.
        if(looseCondition == Utils.GameLooseCondition.EAGLE_ATTACK)
            animateEagle();

        showSaveMePopUp();
        System.out.println("GameScreenCrossy.gameLoose()");
    }

    /**
     * Resumes play after a continue. The scroll task was never cancelled on the loss, so setting
     * NORMAL restarts scrolling. Collisions are switched off and the character is shown again,
     * tinted dark grey, with its normal texture before the board is told the rescue has begun.
     */
    private void saveRabbit(){
        saveRabbitCount++;
        gameStates = Utils.GameStates.NORMAL;
        board.setAllCollisionDeactivated(true);
        board.getCharacter().setVisible(true);
        board.getCharacter().setColor(Color.DARK_GRAY);
        board.getCharacter().setTextureRegion(Assets.characterNormal,true);
        board.saveRabbitStarted();
    }

    private void showGameLoose(){
        // Stats and the stored high score are sent through ParseHandler only on Android; other
        // platforms skip the upload.
        if(Gdx.app.getType() == Application.ApplicationType.Android)
        {
            int highScoreValue=GamePreferences.getInstance().getInteger(StringUtils.highScorePrefrences);
            // Store win loss data in parse
            ParseHandler.getInstance().storeGameWinLooseInformation(looseCondition.toString(),jumpCount,saveRabbitCount, carrotCount,highScoreValue);
            // Store high scores in parse
            ParseHandler.getInstance().setUserLevelData(highScoreValue);
        }
        gameStates = Utils.GameStates.LOOSE;
        // Assumes play was started so the timer exists; once cancelled, scrolling does not restart
        // unless resume or a new screen schedules it again.
        movingCameraTimer.cancel();
        showGameLoosePopup(looseCondition);
        showAdds();
    }

    private boolean checkForSessionsToShowAds(){
        // Ads are considered only when a stored session count exists and is above 10.
        return GamePreferences.getInstance().containsString(StringUtils.sessionCountPrefrences) && GamePreferences.getInstance().getInteger(StringUtils.sessionCountPrefrences)> 10;
    }

    private void showAdds()
    {
        // Ads run only on Android. On the first eligible loss the counter key is created at 0 with
        // no ad; on each later loss an interstitial is shown and the counter is raised by one.
        if(checkForSessionsToShowAds() && Gdx.app.getType() == Application.ApplicationType.Android){
            if (GamePreferences.getInstance().containsString(StringUtils.winLooseCountPrefrences))
            {
                int winLooseCount = GamePreferences.getInstance().getInteger(StringUtils.winLooseCountPrefrences);
                if (winLooseCount % 4 == 0){AdsManager.getInstance().showInterStitialAd();}
                else
                {
                    AdsManager.getInstance().showInterStitialAd();
                }
                int newCount = winLooseCount + 1;
                GamePreferences.getInstance().setInteger(StringUtils.winLooseCountPrefrences, newCount);
            }
            else
            {
                GamePreferences.getInstance().setInteger(StringUtils.winLooseCountPrefrences, 0);

            }
        }
    }

    @Override
    public Utils.GameStates getGameState()
    {
        return gameStates;
    }

    private void showGameLoosePopup(Utils.GameLooseCondition looseCondition)
    {
        // No delay, so the loss popup starts growing as soon as it is added.
        float loosePopUpDelayTime = 0  ;

        GameLoosePopUp loosePopUp = new GameLoosePopUp(jumpCount,new PopupButtonCallBack()
        {

            @Override
            public void cancelButtonClicked()
            {
            }

            @Override
            public void buttonSecondClicked()
            {

            }

            @Override
            public void buttonOneClicked()
            {
                // Retry disposes the game and sets a brand new screen, so every per-session field
                // starts over; only values kept in GamePreferences carry across.
                ScreenHandler.getGame().dispose();
                ScreenHandler.getGame().setScreen(new GameScreenCrossy());
            }
        },looseCondition);

        // Placed at the bottom edge of the current view, since the camera has scrolled away from y
        // 0.
        loosePopUp.setPosition(0,getCamera().position.y - getScreenHeight() * 0.5f);
        loosePopUp.setSize(getScreenWidth() , getScreenHeight());
        loosePopUp.setOrigin(Align.center);
        // Starts at zero scale and grows to full size over 0.5 s with a bounce.
        loosePopUp.addAction(Actions.sequence(
                Actions.scaleTo(0 , 0),
                Actions.delay(loosePopUpDelayTime),
                Actions.scaleTo(1 , 1, 0.5f, Interpolation.bounceOut)
        ));
        addActor(loosePopUp);
    }

    private void showSaveMePopUp(){
        saveMepopUp = new SaveMePopUp(new PopupButtonCallBack() {
            @Override
            public void cancelButtonClicked()
            {
                saveMepopUp.remove();
                showGameLoose();
            }

            @Override
            public void buttonSecondClicked()
            {
                // Spend carrots to continue the game

                int carrotSub = currentSessionWinLooseCount*10;
                // Cost is 10 carrots per loss this session, so a second loss costs 20. The stored
                // total is checked, and if it falls short nothing happens and the popup stays
                // open.
                int originalCarrotCount = GamePreferences.getInstance().getInteger(StringUtils.carrotCountPrefrences);
                if(originalCarrotCount >= carrotSub) {
                    originalCarrotCount -= carrotSub;
                    useCarrots(originalCarrotCount);
                    saveRabbit();
                    saveMepopUp.remove();
                }
            }

            @Override
            public void buttonOneClicked()
            {
                // The video option works only on Android; on other platforms this button does
                // nothing.
                if(Gdx.app.getType() == Application.ApplicationType.Android)
                {
                    if(VideoAdsManager.getInstance().isVideoAvailable())
                    {
                        VideoAdsManager.getInstance().showVideoAd(new VideoAdCallback()
                        {
                            @Override
                            public void onAdStart()
                            {

                            }

                            @Override
                            public void onAdEnd(boolean isVideoCompleted)
                            {
                                // Only a fully watched video brings the rabbit back; an ad closed
                                // early leaves the popup in place.
                                if(isVideoCompleted)
                                {
                                    saveMepopUp.remove();
                                    saveRabbit();
                                }
                            }

                            @Override
                            public void onAdClicked()
                            {

                            }
                        });
                    } else {
                        // With no video ready, the failure is logged and the button shows a "not
                        // available" texture for 1 s before switching back to the watch-video
                        // texture.
                        ParseLogger.logNoAdFound(0);
                        saveMepopUp.getVideoButton().addAction(Actions.sequence(
                                new Action()
                                {
                                    @Override
                                    public boolean act(float delta)
                                    {
                                        saveMepopUp.getVideoButton().setTextureRegion(Assets.VideoNotAvailable, true);
                                        return true;
                                    }
                                },
                                Actions.delay(1),
                                new Action()
                                {
                                    @Override
                                    public boolean act(float delta)
                                    {
                                        saveMepopUp.getVideoButton().setTextureRegion(Assets.watchVideo, true);
                                        return true;
                                    }
                                }
                                ));
                    }
                }
            }
        }, currentSessionWinLooseCount);

        // The save-me popup waits 1 s before growing, the same length as the eagle's swoop to the
        // character.
        float loosePopUpDelayTime = 1  ;

        saveMepopUp.setSize(getScreenWidth() , getScreenHeight());
        saveMepopUp.setPosition(0,getCamera().position.y - getScreenHeight() * 0.5f);
        saveMepopUp.setOrigin(Align.center);
        saveMepopUp.addAction(Actions.sequence(
                Actions.scaleTo(0 , 0),
                Actions.delay(loosePopUpDelayTime),
                Actions.scaleTo(1 , 1, 0.5f, Interpolation.bounceOut)
        ));
        addActor(saveMepopUp);
    }

    private void showExitPopup(){
        // Pauses scrolling and input while the exit popup is shown; "no" gives back the state it
        // found, so a save-me, loss or home overlay under it stays in charge.
        final Utils.GameStates stateBeforeExitPopup = gameStates;
        gameStates = Utils.GameStates.POPUP;
        gameExitPopup = new GameExitPopUp(new PopupButtonCallBack()
        {

            @Override
            public void cancelButtonClicked()
            {
            }

            @Override
            public void buttonSecondClicked()
            {
                gameExitPopup.remove();
                // Restores the state that was saved above and clears the field so the back key can
                // open the popup again.
                gameStates = stateBeforeExitPopup;
                gameExitPopup = null;
            }

            @Override
            public void buttonOneClicked()
            {
                // "Yes" quits the whole application.
                Gdx.app.exit();
            }
        });

        gameExitPopup.setSize(getScreenWidth() , getScreenHeight());
        gameExitPopup.setPosition(0,getCamera().position.y - getScreenHeight() * 0.5f);
        gameExitPopup.setOrigin(Align.center);
        gameExitPopup.addAction(Actions.sequence(
                Actions.scaleTo(0 , 0),
                Actions.delay(0.1f),
                Actions.scaleTo(1 , 1, 1f, Interpolation.bounceOut)
        ));
        addActor(gameExitPopup);
    }

    /**
     * Writes the remaining total to preferences and keeps the field and the label in step with it.
     */
    private void useCarrots(int carrotLeft)
    {
        GamePreferences.getInstance().setInteger(StringUtils.carrotCountPrefrences,carrotLeft);
        carrotCount = carrotLeft;
        refreshCarrotCountText();
    }

    /**
     * Plays the eagle sound and starts the eagle off-screen, above the view and to the left. Its
     * scale jumps to 1.4 at once, and over 1 s it flies to centre on the character while shrinking
     * to 0.7. It then hides the character and carries on 0.4 × width to the right and the same
     * distance down over 0.5 s; with a width of 480 that is 192 px each way.
     */
    private void animateEagle(){

        float scalingFactor = 0.4f;
        float additionalDistance = getScreenWidth() * 0.4f;
        Assets.eagleSound.play();
        eagle.setPosition(-Utils.getScreenWidth() * 0.1f - eagle.getWidth(), getCamera().position.y + Utils.getScreenHeight() * 0.7f);
        eagle.setScale(1);
        // The character position is read once, so every move target is fixed even if the board
        // changes during the animation.
        Vector2 characterPos = board.getCharacterPosition();

        eagle.addAction(Actions.sequence(
                Actions.scaleBy(scalingFactor, scalingFactor),

                Actions.parallel(
                        Actions.moveTo(characterPos.x -eagle.getWidth() * 0.5f, characterPos.y-eagle.getHeight() * 0.5f, 1f),
                        Actions.scaleBy(-0.7f, -0.7f, 1f)
                ),
                new Action()
                {
                    @Override
                    public boolean act(float delta)
                    {
                        board.hideCharacter();
                        return true;
                    }
                },
                Actions.moveTo(characterPos.x -eagle.getWidth() * 0.5f + additionalDistance, characterPos.y-eagle.getHeight() * 0.5f  - additionalDistance, 0.5f)
        ));
        // Not touchable, so the eagle never takes touches while it crosses the screen.
        eagle.setTouchable(Touchable.disabled);
    }

}
