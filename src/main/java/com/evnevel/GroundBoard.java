/*
 * Runs a lane-crossing game board as a scene2d Group: it stacks horizontal strips of road, grass
 * or water upward and fills them with cars, trees, windmills, wind, lotus pads, logs and carrots.
 * It also moves a character in response to input events. The constructor builds the helpers, lays
 * 15 strips from y 0 and then adds the character. After that, gameRender is called each frame: it
 * advances cars and logs by their velocities and carries the character on a log. In the NORMAL
 * state it also runs collision checks, which can end the game through frontendAction.gameLoose and
 * can append a new strip as the camera climbs. Decorations are reused from crossyObjectsMap when
 * it reports one available, and are created otherwise. A repeating Timer counts idle seconds,
 * which any input resets; ten counted seconds trigger the eagle loss.
 */
package com.evnevel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.evnevel.mappedObjects.CrossyObjectsMap;
import com.evnevel.mappedObjects.MappedCarObject;
import com.evnevel.mappedObjects.MappedCarrotObject;
import com.evnevel.mappedObjects.MappedGroundObject;
import com.evnevel.mappedObjects.MappedLotusObject;
import com.evnevel.mappedObjects.MappedTreeLogObject;
import com.evnevel.mappedObjects.MappedTreeObject;
import com.evnevel.mappedObjects.MappedWindMillObject;
import com.evnevel.mappedObjects.MappedWindObject;
import com.evnevel.objects.CarObject;
import com.evnevel.objects.CarrotObject;
import com.evnevel.objects.Character;
import com.evnevel.objects.GroundObject;
import com.evnevel.objects.LotusObject;
import com.evnevel.objects.TreeLogsObject;
import com.evnevel.objects.TreeObject;
import com.evnevel.objects.WindMillObject;
import com.evnevel.objects.WindObject;
import com.evnevel.probability.ProbabilityMapping;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.SmartModel;
import com.telbeRo.Game.Utils;

import java.util.ArrayList;
import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Input arrives through onEventOccured from BackenedActions, and every outward call goes through
 * the FrontendActions given to the constructor.
 */
public class GroundBoard extends Group implements BackenedActions {

    private Character character;
    private CrossyObjectsMap crossyObjectsMap;
    /**
     * Set by the first input handled in the NORMAL state, so the idle timer starts only once the
     * player has acted.
     */
    private boolean isCharacterStillTimerStarted;
    /**
     * Idle ticks since the last NORMAL input or onResume; the loss fires when it equals exactly
     * 10, so later ticks past 10 do not fire it again.
     */
    private int characterStillTimerCount;
    private ProbabilityMapping probabilityMapping;
    private RandomObjects randomObjects;
    /**
     * A single vector reused by getCharacterPosition, so every caller holds the same instance and
     * sees it overwritten on each call.
     */
    private Vector2 characterPosition;
    private FrontendActions frontendAction;
    /**
     * Only sized here, to the full character width and 20% of its height; the collision code reads
     * it through getCharacterRectangle.
     */
    private Rectangle characterRectangle;
    private Timer characterStillTimer;
    private Utils.CarBeepSound carBeepSound;
    private ObjectCollisions objectCollisions;
    /**
     * Y at which the next strip is placed; with strip height h it is 15h after construction and
     * grows by h per appended strip.
     */
    private float newGroundObjectposY;
    /**
     * Starts false, so the first NORMAL frame skips water handling; checkAllObjectCollisions sets
     * it true after that check on every frame.
     */
    private boolean isCollisionWithWaterActive;
    /**
     * While true, car hits and drowning are skipped; resetSavedRabbit clears it.
     */
    private boolean isAllCollisionDeactivated;
    /**
     * moveCharacterBack adds this to the scale and then subtracts it, so the scale goes 1 → 1.3 →
     * 1.
     */
    private float scalingFactor = 0.3f;
    /**
     * 7% of screen height, the same as a strip height, so one forward or back move crosses exactly
     * one strip.
     */
    private float jumpDistance = Utils.getScreenHeight() * 0.07f;

    /**
     * Set true at the start of each move and false by the last step of its action sequence.
     */
    boolean isCharacterMoving = false;
    /**
     * Zero, so the delay step in every move sequence adds no wait.
     */
    private float delatInSwitchingMovemnet = 0.00f;
    /**
     * Moves counted since saveRabbitStarted; e.g. moves 1 to 5 raise it to 5, and the sixth makes
     * it 6 > 5, which calls resetSavedRabbit and sets it back to 0.
     */
    private int jumpCountAfterSavedRabbit = 0;

    /**
     * The order matters: strip creation uses the helpers built in initializeVariables, and the
     * character is added last, so bringAllObjectsToFront finds it null while the first strips are
     * built.
     */
    public GroundBoard(FrontendActions action) {
        this.frontendAction = action;
        initializeVariables();
        createRandomGroundObjects();
        createActor();
    }

    /**
     * ObjectCollisions and CrossyObjectsMap receive this board before the constructor has
     * finished, so they must not rely on the character existing yet.
     */
    private void initializeVariables() {
        carBeepSound = Utils.CarBeepSound.BeepSound1;
        randomObjects = new RandomObjects();
        characterStillTimer = new Timer();
        characterRectangle = new Rectangle();
        objectCollisions = new ObjectCollisions(this);
        crossyObjectsMap = new CrossyObjectsMap(this);
        probabilityMapping = new ProbabilityMapping();
    }

    /**
     * E.g. with a screen height of 1000 the strip height is 70, so strips sit at y 0, 70, …, 980
     * and newGroundObjectposY ends at 1050.
     */
    private void createRandomGroundObjects() {
        float startingY = 0;
        float objectHeight = getGroundObjectHeight();
        float posY = startingY;

        // The loop index is the createCount: strips 0, 1 and 2 get no car, tree, windmill or wind,
        // while water items and carrots are not gated by it.
        for (int i = 0; i < 15; i++) {
            createGroundObjectsAtPosition(posY, i);
            posY += objectHeight;
        }
        newGroundObjectposY = posY;
    }

    /**
     * Takes the next random strip type, reuses a pooled strip of that type or builds one, and
     * registers it. It then adds that type's decorations and finally rolls for a carrot. Strips
     * appended during play pass 15, so the createCount > 2 gates always pass for them.
     */
    private void createGroundObjectsAtPosition(float posY, int createCount) {
        float objectHeight = getGroundObjectHeight();
        // The strip is 1.5 screen widths wide from x 0, so it reaches half a screen past the right
        // edge.
        float objectWidth = Utils.getScreenWidth() * 1.5f;
        float posX = 0;
        //creating ground object
        Utils.GameObjects nextRandomObject = randomObjects.getNextGameObject();

        // The returned wrapper reports whether a pooled strip of the requested type exists, and
        // holds it if so.
        MappedGroundObject mappedObject = crossyObjectsMap.isGroundObjectAvailableForType(nextRandomObject);
        GroundObject groundObject;
        if (mappedObject.isObjectAvailable()) {
            groundObject = mappedObject.getGroundObject();
            System.out.println("Available - type-" + groundObject.getObjectType().toString());
        } else {
            groundObject = new GroundObject(nextRandomObject);
            System.out.println("Not Available- type-" + groundObject.getObjectType().toString());
        }
        groundObject.setSize(objectWidth, objectHeight);
        // The previous strip is read before this one is registered, and each new strip is inserted
        // behind it, so higher strips draw beneath lower ones.
        GroundObject lastGroundObject = crossyObjectsMap.getLastGroundObject();
        if (lastGroundObject == null) {
            addActor(groundObject);
        } else {
            addActorBefore(crossyObjectsMap.getLastGroundObject(), groundObject);
        }

        // The actor and its collision rectangle get the same origin, so hits match what is drawn.
        groundObject.setPosition(posX, posY);
        groundObject.setObjectRectangle(posX, posY);
        crossyObjectsMap.addGroundObject(groundObject);

        if (groundObject.getObjectType() == Utils.GameObjects.ROAD && createCount > 2) {
            addCar(posX, posY);
        } else if (groundObject.getObjectType() == Utils.GameObjects.GRASS) {
            if (createCount > 2) {
                // The tree band spans the full width, from 10% to 35% of the strip height above
                // the strip's bottom.
                addTrees(new Rectangle(posX, 0.1f * objectHeight + posY, objectWidth, 0.25f * objectHeight));
                // The windmill and the wind each roll isWindMillToBeAdded separately, so a grass
                // strip can get neither, one or both.
                if (probabilityMapping.isWindMillToBeAdded()) {
                    addWindMill(new Rectangle(posX, posY, objectWidth, objectHeight));
                }

                if (probabilityMapping.isWindMillToBeAdded()) {
                    addWind(new Rectangle(posX, posY, objectWidth, objectHeight));
                }
            }
        } else if (groundObject.getObjectType() == Utils.GameObjects.WATER) {
            // Water strips alternate: after a lotus strip comes a log strip, and after a log strip
            // (or none yet) comes a lotus strip.
            if (probabilityMapping.getLastWaterObject() == Utils.WaterObjects.LOTUS) {
                probabilityMapping.setLastWaterObject(Utils.WaterObjects.TREE_LOG);
                addTreeLogsObjectInSequence(posX + Utils.getScreenWidth() * 0.2f, posY + 0.2f * objectHeight, 2);
            } else {
                probabilityMapping.setLastWaterObject(Utils.WaterObjects.LOTUS);
                float lotusPostion = randomObjects.getNextLotusPostion();

                if (crossyObjectsMap.getLastTreeObject() != null) {
                    float lastTreePostion = crossyObjectsMap.getLastTreeObject().getX();
                    // A lotus within 10% of screen width of the last tree is pushed 10% away from
                    // it. E.g. with width 1000, tree at 600 and lotus at 550, the gap of 50 is
                    // below 100 and the tree is past 500, so the lotus moves to 500; with the tree
                    // at 300 it would move to 400.
                    if (Math.abs(lotusPostion - lastTreePostion) < Utils.getScreenWidth() * 0.1f) {
                        if (lastTreePostion > Utils.getScreenWidth() * 0.5f) {
                            lotusPostion = lastTreePostion - Utils.getScreenWidth() * 0.1f;
                        } else {
                            lotusPostion = lastTreePostion + Utils.getScreenWidth() * 0.1f;
                        }
                    }
                }
                float nextLotusPostion;
                // The second pad goes half a screen to the other side; e.g. with width 1000, a
                // lotus at 400 gives 900 and one at 700 gives 200.
                if (lotusPostion < Utils.getScreenWidth() * 0.5f) {
                    nextLotusPostion = lotusPostion + Utils.getScreenWidth() * 0.5f;
                } else {
                    nextLotusPostion = lotusPostion - Utils.getScreenWidth() * 0.5f;
                }

                addLotus(posX + Utils.getScreenWidth() * 0.1f, posY + 0.2f * objectHeight, lotusPostion);
                addLotus(posX + Utils.getScreenWidth() * 0.1f, posY + 0.2f * objectHeight, nextLotusPostion);
            }
        }

        // The carrot roll happens on every strip, whatever its type and count.
        if (probabilityMapping.isCarrotToBeAdded()) {
            addCarrots(new Rectangle(posX, posY, objectWidth, objectHeight));
        }
    }

    /**
     * Starts the character centred horizontally at 10% of screen height. The centring uses the
     * width Character has before the setSize below. The collision rectangle copies the final width
     * and takes 20% of the height.
     */
    public void createActor() {
        character = new Character();
        addActor(character);
        character.setPosition(Utils.getScreenWidth() / 2f - character.getWidth() / 2f, Utils.getScreenHeight() * 0.1f);
        character.setOrigin(Align.center);

        character.setSize(Utils.getScreenWidth() * 0.08f, Utils.getScreenHeight() * 0.06f);
        characterRectangle.setSize(character.getWidth(), character.getHeight() * 0.2f);

        characterPosition = new Vector2(character.getX(), character.getY());
    }

    /**
     * Forward move. It zeroes any log-carry velocity and counts toward the save reset. It then
     * moves up 1.2 jumps in 0.06 s and back 0.2 in 0.14 s, a net move of one strip with a small
     * overshoot. The final step restores the normal texture only while the game is still NORMAL,
     * so a loss texture set meanwhile stays. The front end's jump count goes up by one.
     */
    private void jumpCharacter() {
        Assets.jumpSound.play();
        character.setVelocityVector(0, 0);
        jumpCountAfterSavedRabbit++;
        if (jumpCountAfterSavedRabbit > 5) {
            resetSavedRabbit();
        }

        character.setTextureRegion(Assets.characterJump, true);
        isCharacterMoving = true;
        character.setScale(1);
        character.toFront();
        character.addAction(sequence(Actions.moveBy(0, getJumpDistance() * 1.2f, 0.06f), Actions.moveBy(0, -getJumpDistance() * 0.2f, 0.14f), delay(delatInSwitchingMovemnet), new Action() {
            @Override
            public boolean act(float v) {
                isCharacterMoving = false;
                if (frontendAction.getGameState() == Utils.GameStates.NORMAL) {
                    character.setTextureRegion(Assets.characterNormal, true);
                }
                return true;
            }
        }));
        frontendAction.updateJumpCount(1);
    }

    /**
     * Sideways move: clearing actions stops any move in progress where it is. Velocity is not
     * zeroed, so on a log the drift continues. Clearing the last collided log at the end makes the
     * next water check treat the log beneath as new and copy its velocity again.
     */
    private void moveCharacterLeft() {
        Assets.jumpSound.play();
        jumpCountAfterSavedRabbit++;
        if (jumpCountAfterSavedRabbit > 5) {
            resetSavedRabbit();
        }

        character.setTextureRegion(Assets.characterLeft, true);
        isCharacterMoving = true;
        character.clearActions();
        character.setScale(1);
        character.addAction(sequence(Actions.moveBy(-getJumpDistance(), 0, 0.08f), delay(delatInSwitchingMovemnet), new Action() {
            @Override
            public boolean act(float v) {
                isCharacterMoving = false;
                objectCollisions.setLastCollidedTreeLogObject(null);
                return true;
            }
        }));
    }

    /**
     * Mirror of moveCharacterLeft, with a positive x step.
     */
    private void moveCharacterRight() {
        Assets.jumpSound.play();
        jumpCountAfterSavedRabbit++;
        if (jumpCountAfterSavedRabbit > 5) {
            resetSavedRabbit();
        }
        character.setTextureRegion(Assets.characterRight, true);
        isCharacterMoving = true;
        character.clearActions();
        character.setScale(1);
        character.addAction(sequence(Actions.moveBy(getJumpDistance(), 0, 0.08f), delay(delatInSwitchingMovemnet), new Action() {
            @Override
            public boolean act(float v) {
                isCharacterMoving = false;
                objectCollisions.setLastCollidedTreeLogObject(null);
                return true;
            }
        }));
    }

    /**
     * Backward move: it stops any log drift, swells the scale by 0.3, steps down one jump, shrinks
     * back, and lowers the front end's jump count by one.
     */
    private void moveCharacterBack() {
        Assets.jumpSound.play();
        character.setVelocityVector(0, 0);
        jumpCountAfterSavedRabbit++;
        if (jumpCountAfterSavedRabbit > 5) {
            resetSavedRabbit();
        }

        character.setTextureRegion(Assets.characterFront, true);
        isCharacterMoving = true;
        character.clearActions();
        character.setScale(1);
        character.addAction(sequence(Actions.scaleBy(scalingFactor, scalingFactor, 0.08f), Actions.moveBy(0, -getJumpDistance(), 0.08f), Actions.scaleBy(-scalingFactor, -scalingFactor, 0.08f), delay(delatInSwitchingMovemnet), new Action() {
            @Override
            public boolean act(float v) {
                isCharacterMoving = false;
                return true;
            }
        }));
        frontendAction.updateJumpCount(-1);
    }

    /**
     * Input is ignored outside the NORMAL state. A move in a direction is dropped when a tree or
     * windmill blocks that way, but the idle count is still reset, even for a blocked or unmatched
     * event.
     */
    @Override
    public void onEventOccured(BackenedEvents events) {

        if (frontendAction.getGameState() == Utils.GameStates.NORMAL) {
            if (!isCharacterStillTimerStarted) {
                isCharacterStillTimerStarted = true;
                startChracterStillTimer();
            }

            if (events == BackenedEvents.onTap) {
                if (!isCollidingWithTreeInDirection(Utils.CharacterMovement.Upwards)&&!isColldingWithWindMillInDirection(Utils.CharacterMovement.Upwards)) {
                    jumpCharacter();
                }
            } else if (events == BackenedEvents.onBottom) {
                if (!isCollidingWithTreeInDirection(Utils.CharacterMovement.Downwards)&&!isColldingWithWindMillInDirection(Utils.CharacterMovement.Downwards)) {
                    moveCharacterBack();
                }

            } else if (events == BackenedEvents.onLeft) {
                if (!isCollidingWithTreeInDirection(Utils.CharacterMovement.Leftwards)&&!isColldingWithWindMillInDirection(Utils.CharacterMovement.Leftwards)) {
                    moveCharacterLeft();
                }
            } else if (events == BackenedEvents.onRight) {
                if (!isCollidingWithTreeInDirection(Utils.CharacterMovement.Rightwards)&&!isColldingWithWindMillInDirection(Utils.CharacterMovement.Rightwards)) {
                    moveCharacterRight();
                }
            }
            characterStillTimerCount = 0;
        }
    }

    /**
     * The task runs at once (delay 0) and then every second, counting only in NORMAL; from a reset
     * to 0 it takes ten ticks, about ten seconds, to reach the eagle loss.
     */
    private void startChracterStillTimer() {
        characterStillTimer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (frontendAction.getGameState() == Utils.GameStates.NORMAL) {
                    characterStillTimerCount++;
                    if (characterStillTimerCount == 10) {
                        callEagle();
                    }
                }
            }
        }, 0f, 1f);
    }

    /**
     * Clears the idle count, ends the old Timer's task and starts the repeating task on a new
     * Timer.
     */
    public void onResume() {
        characterStillTimerCount = 0;
        // Clearing the old Timer before replacing it keeps a single repeating task counting.
        characterStillTimer.clear();
        characterStillTimer = new Timer();
        startChracterStillTimer();
    }

    /**
     * Reuses or builds a car for a road strip, places it at the strip's origin and gives it a
     * velocity. A pooled car keeps its own direction. A new car's colour comes from a second,
     * separate getNextCarColor draw, not the one used for the pool lookup. The car is added after
     * bringAllObjectsToFront, so it draws above everything raised there.
     */
    private void addCar(float posX,
                        float posY) {
        MappedCarObject mappedCarObject = crossyObjectsMap.isCarObjectAvailable(randomObjects.getNextCarColor());
        CarObject car;
        if (mappedCarObject.isCarObjectAvailable()) {
            car = mappedCarObject.getCarObject();
            // The pooled car is taken off the all-objects list before addCarObject registers it
            // again.
            crossyObjectsMap.removeObjectFromAllObjectsMap(car);
        } else {
            car = new CarObject(randomObjects.getNextCarColor(), randomObjects.getNextCarDirection());
        }


        car.setObjectRectangle(posX, posY);
        // Drops any action left on a pooled car from its earlier use.
        car.clearActions();
        car.setPosition(posX, posY);
        crossyObjectsMap.addCarObject(car);
        bringAllObjectsToFront();
        addCarAnimation(car, car.getCarDirection());
        addActor(car);
    }

    /**
     * The velocity is in pixels per gameRender call. E.g. with width 1000 and a random value of 3,
     * a right-moving car gets 7 + 3 = 10 and a left-moving car gets −(5 + 3) = −8. The position
     * vector is synced because updateCarPosition moves cars from it, not from the actor's x.
     */
    private void addCarAnimation(CarObject car, Utils.ObjectMovementDirection direction) {
        float randomCarSpeed = randomObjects.getNextCarSpeedRandom() * 0.001f;
        if (car.getCarDirection() == Utils.ObjectMovementDirection.RIGHT) {
            car.setVelocityVector(Utils.getScreenWidth() * 0.007f + Utils.getScreenWidth() * randomCarSpeed, 0);
        } else {
            car.setVelocityVector(-Utils.getScreenWidth() * 0.005f - Utils.getScreenWidth() * randomCarSpeed, 0);
        }
        car.setPositionVector(car.getX(), car.getY());
    }

    /**
     * Places a pooled or new tree at a random point inside the tree band, with its collision
     * rectangle at the same point.
     */
    private void addTrees(Rectangle gardenRect) {
        MappedTreeObject mappedTreeObject = crossyObjectsMap.isTreeObjectAvailable(randomObjects.getNextTreeType());

        TreeObject tree;
        if (mappedTreeObject.isTreeObjectAvailable()) {
            tree = mappedTreeObject.getTreeObject();
            crossyObjectsMap.removeObjectFromAllObjectsMap(tree);
        } else {
            tree = new TreeObject(randomObjects.getNextTreeType());
        }
        Vector2 positionVector = randomObjects.getNextPositionOfTree(gardenRect);
        tree.setPosition(positionVector.x, positionVector.y);
        tree.setObjectRectangle(positionVector.x, positionVector.y);
        crossyObjectsMap.addTreeObject(tree);
        bringAllObjectsToFront();
        addActor(tree);
    }

    /**
     * New winds are always LEFT-moving. Each wind starts at 1.1 screen widths and slides to −1.1
     * widths over 8 s, then snaps back to the right forever; only the random y is used.
     * clearActions keeps a pooled wind from running two loops at once.
     */
    private void addWind(Rectangle gardenRect) {
        MappedWindObject mappedWindObject = crossyObjectsMap.isWindObjectAvailable();

        WindObject wind;
        if (mappedWindObject.isWindObjectAvailable()) {
            wind = mappedWindObject.getWindObject();
            crossyObjectsMap.removeObjectFromAllObjectsMap(wind);
        } else {
            wind = new WindObject(Utils.ObjectMovementDirection.LEFT);
        }
        wind.clearActions();
        wind.setSize(Utils.getScreenWidth() * 0.1f, Utils.getScreenHeight() * 0.15f);
        Vector2 positionVector = randomObjects.getNextPositionOfTree(gardenRect);
        wind.setPosition(Utils.getScreenWidth() * 1.1f, positionVector.y);
        final WindObject object = wind;
        wind.addAction(forever(sequence(moveTo(-Utils.getScreenWidth() * 1.1f, wind.getY(), 8f), new Action() {
            @Override
            public boolean act(float v) {
                object.setX(Utils.getScreenWidth() * 1.1f);
                return true;
            }
        })));
        crossyObjectsMap.addWindObject(wind);
        bringAllObjectsToFront();
        addActor(wind);
        // Raised after bringAllObjectsToFront, so wind draws over every listed object, the
        // character included.
        wind.toFront();
    }

    /**
     * The base rectangle is set from the actor's final position, and the windmill is raised above
     * everything so that it draws over the character.
     */
    private void addWindMill(Rectangle gardenRect) {
        MappedWindMillObject mappedWindMillObject = crossyObjectsMap.isWindMillObjectAvailable();
        WindMillObject windMill;

        if (mappedWindMillObject.isWindMillObjectAvailable()) {
            windMill = mappedWindMillObject.getWindMillObject();
            crossyObjectsMap.removeObjectFromAllObjectsMap(windMill);
        } else {
            windMill = new WindMillObject(Utils.WindMillDirection.ClockWise);
        }
        windMill.setSize(Utils.getScreenWidth() * 0.1f, Utils.getScreenHeight() * 0.15f);
        Vector2 positionVector = randomObjects.getNextPositionOfTree(gardenRect);
        windMill.setPosition(positionVector.x, positionVector.y);
        windMill.setBaseRectangle(windMill.getX(), windMill.getY());
        crossyObjectsMap.addWindMillObject(windMill);
        bringAllObjectsToFront();
        addActor(windMill);
        windMill.toFront();
    }

    /**
     * The pad sits at x lotusPostion; a centred origin makes the landing pulse grow about its
     * middle.
     */
    private void addLotus(float posX, float posY, float lotusPostion) {
        MappedLotusObject mappedLotusObject = crossyObjectsMap.isLotusObjectAvailable();

        LotusObject lotus;

        if (mappedLotusObject.isLotusObjectAvailable()) {
            lotus = mappedLotusObject.getLotusObject();
            crossyObjectsMap.removeObjectFromAllObjectsMap(lotus);
        } else {
            lotus = new LotusObject();
        }
        lotus.setSize(Utils.getLotusSizeWidth(), Utils.getLotusSizeHeight());
        lotus.setOrigin(Align.center);
        lotus.setPosition(lotusPostion, posY);
        lotus.setObjectRectangle(lotus.getX(), posY);
        crossyObjectsMap.addLotusObject(lotus);
        bringAllObjectsToFront();
        addActor(lotus);
    }

    /**
     * A LEFT-moving log starts at the right edge (x = width) and a RIGHT-moving one at −width;
     * e.g. with position 2 the second delay passed on is 0.4 × 2 = 0.8.
     */
    private void addTreeLogsObjectInSequence(float posX, float posY, int position) {
        Utils.ObjectMovementDirection direction = randomObjects.getNextTreeLogDirection();
        float startingX;
        if (direction == Utils.ObjectMovementDirection.LEFT) {
            startingX = Utils.getScreenWidth() * 1f;
        } else {
            startingX = -Utils.getScreenWidth() * 1f;
        }
        float nextPositionX = startingX;
        float gapWidth = Utils.getScreenWidth() * 0.25f;
        float positionDelay = 0.4f;

        for (int count = 0; count < 1; count++) {
            addTreeLogObjects(nextPositionX, posY, 0f, positionDelay * position, direction);
            nextPositionX += gapWidth;
        }
    }

    /**
     * A pooled log keeps the direction it was made with; the direction argument only applies to a
     * new log.
     */
    private void addTreeLogObjects(float posX, float posY, float delayinStart, float positionDelay, Utils.ObjectMovementDirection direction) {
        MappedTreeLogObject mappedTreeLogObject = crossyObjectsMap.isTreeLogObjectAvailable();
        TreeLogsObject treeLogObject;

        if (mappedTreeLogObject.isTreeLogObjectAvailable()) {
            treeLogObject = mappedTreeLogObject.getTreeLogObject();
            crossyObjectsMap.removeObjectFromAllObjectsMap(treeLogObject);
        } else {
            treeLogObject = new TreeLogsObject(direction);
        }
        treeLogObject.setObjectRectangle(posX, posY);
        treeLogObject.clearActions();
        treeLogObject.setSize(Utils.getScreenWidth() * 0.1f, Utils.getScreenHeight() * 0.15f);
        treeLogObject.setOrigin(Align.center);
        treeLogObject.setPosition(posX, posY);
        addActor(treeLogObject);
        crossyObjectsMap.addTreeLogObject(treeLogObject);
        bringAllObjectsToFront();
        addAnimationOnTreeLogs(treeLogObject, delayinStart, positionDelay);
    }

    /**
     * Log speed is ±(0.8% of width + random × 0.1% of width) per frame, e.g. ±11 for width 1000
     * and a random value of 3, drawn from the car speed source.
     */
    private void addAnimationOnTreeLogs(TreeLogsObject object, float delay, float positionDelay) {
        float randomTreeLogSpeed = randomObjects.getNextCarSpeedRandom() * 0.001f;
        if (object.getDirection() == Utils.ObjectMovementDirection.RIGHT) {
            object.setVelocityVector(Utils.getScreenWidth() * 0.008f + Utils.getScreenWidth() * randomTreeLogSpeed, 0);
        } else {
            object.setVelocityVector(-Utils.getScreenWidth() * 0.008f - Utils.getScreenWidth() * randomTreeLogSpeed, 0);
        }
        object.setPositionVector(object.getX(), object.getY());
    }

    /**
     * Each frame adds the velocity to the stored position vector, which is the source of truth,
     * and copies it to the actor. A log beyond 1.3 widths or below −0.2 widths is sent back to its
     * starting x. E.g. with width 1000, a log at 1295 moving 11 reaches 1306 > 1300 and is reset.
     */
    private void updateTreeLogsPosition() {
        ArrayList<TreeLogsObject> treeLogArray = crossyObjectsMap.getAllTreeLogsObjects();
        for (TreeLogsObject defTreeLogObject : treeLogArray) {
            defTreeLogObject.getPositionVector().add(defTreeLogObject.getVelocityVector());
            defTreeLogObject.setPosition(defTreeLogObject.getPositionVector().x, defTreeLogObject.getPositionVector().y);
            if (defTreeLogObject.getX() > Utils.getScreenWidth() * 1.3f) {
                defTreeLogObject.setX(defTreeLogObject.getStartingPosition());
                defTreeLogObject.setPositionVector(defTreeLogObject.getStartingPosition(), defTreeLogObject.getY());
            } else if (defTreeLogObject.getX() < -Utils.getScreenWidth() * 0.2f) {
                defTreeLogObject.setX(defTreeLogObject.getStartingPosition());
                defTreeLogObject.setPositionVector(defTreeLogObject.getStartingPosition(), defTreeLogObject.getY());
            }
        }
    }

    /**
     * Same stepping and wrap-around as the log update, applied to cars.
     */
    private void updateCarPosition() {
        ArrayList<CarObject> carObjectArray = crossyObjectsMap.getAllCarObjects();
        for (CarObject defCarObject : carObjectArray) {
            defCarObject.getPositionVector().add(defCarObject.getVelocityVector());
            defCarObject.setPosition(defCarObject.getPositionVector().x, defCarObject.getPositionVector().y);
            if (defCarObject.getX() > Utils.getScreenWidth() * 1.3f) {
                defCarObject.setX(defCarObject.getStartingPosition());
                defCarObject.setPositionVector(defCarObject.getStartingPosition(), defCarObject.getY());
            } else if (defCarObject.getX() < -Utils.getScreenWidth() * 0.2f) {
                defCarObject.setX(defCarObject.getStartingPosition());
                defCarObject.setPositionVector(defCarObject.getStartingPosition(), defCarObject.getY());
            }
        }
    }

    /**
     * The vector is first refreshed from the actor, so moves made by actions are kept, and only
     * then is the log velocity added. Only the x component is tested, so a velocity with zero x
     * moves nothing.
     */
    private void updateCharacterCollidingWithTreeLog() {
        character.setPositionVector(character.getX(), character.getY());
        if (character.getVelocityVector().x != 0) {
            character.getPositionVector().add(character.getVelocityVector());
            character.setPosition(character.getPositionVector().x, character.getPositionVector().y);
        }
    }

    private float getLogSpeedMultiPlier() {
        return 0.01f;
    }

    /**
     * A pooled carrot was hidden when collected, so it is made visible again. It is placed at a
     * random x and 30% of the strip height up.
     */
    private void addCarrots(Rectangle gardenRect) {
        MappedCarrotObject mappedCarrotObject = crossyObjectsMap.isCarrotObjectAvailable();
        CarrotObject carrots;

        if (mappedCarrotObject.isCarrotObjectAvailable()) {
            carrots = mappedCarrotObject.getCarrotObject();
        } else {
            carrots = new CarrotObject();
        }

        Vector2 positionVector = randomObjects.getNextPositionOfCarrot(gardenRect);
        carrots.setVisible(true);
        carrots.setPosition(positionVector.x, gardenRect.y + gardenRect.getHeight() * 0.3f);
        carrots.setObjectRectangle(positionVector.x, gardenRect.y + gardenRect.getHeight() * 0.3f);
        crossyObjectsMap.addCarrotObject(carrots);
        addActor(carrots);
    }

    /**
     * Refreshes and returns the shared vector rather than a new one.
     */
    public Vector2 getCharacterPosition() {
        characterPosition.set(character.getX(), character.getY());
        return characterPosition;
    }

    /**
     * Returns the character's image actor, which resetSavedRabbit tints and the hide and drown
     * paths hide.
     */
    public EmptyAbstractActorLight getCharacter() {
        return character.getImage();
    }

    public void hideCharacter() {
        character.getImage().setVisible(false);
    }

    public Rectangle getCharacterRectangle() {
        return characterRectangle;
    }

    public CrossyObjectsMap getCrossyObjectsMap() {
        return crossyObjectsMap;
    }

    public Vector2 getCameraPostion() {
        return frontendAction.getCameraPosition();
    }

    /**
     * Acts only in the NORMAL state. It reports the drowning loss, stops the idle timer and plays
     * the splash sound. It then hides the character image and adds a splash model 1.5 times the
     * character's size at the character's corner.
     */
    public void playWaterCollisionAnimation() {
        if (frontendAction.getGameState() == Utils.GameStates.NORMAL) {
            frontendAction.gameLoose(Utils.GameLooseCondition.WATER_DROWN);
            characterStillTimer.stop();
            Assets.waterCollision.play();
            SmartModel characterImage = new SmartModel(character.getWidth() * 1.5f, character.getHeight() * 1.5f, new Random(), true);
            characterImage.setSize(character.getWidth() * 1.5f, character.getHeight() * 1.5f);
            characterImage.setPosition(character.getX(), character.getY());
            characterImage.setAnimationMomentary(Assets.splashAnimation, true, Assets.splashAnimation, true, true);
            character.getImage().setVisible(false);
            addActor(characterImage);
        }
    }

    /**
     * Sets the character's z-index one below the car's, so the car draws over the flattened
     * character.
     */
    private void playCarHitAnimation(CarObject carObject) {
        Assets.rabbitHit.play();
        characterStillTimer.stop();
        frontendAction.gameLoose(Utils.GameLooseCondition.CAR_HIT);
        character.setTextureRegion(Assets.characterFlat, true);
        character.setZIndex(carObject.getZIndex() - 1);
    }

    /**
     * Logs and cars keep moving in every state, and logs move before the character so that a
     * carried character follows this frame's log. Collisions run only in NORMAL.
     */
    public void gameRender() {
        updateTreeLogsPosition();
        updateCarPosition();
        updateCharacterCollidingWithTreeLog();
        if (frontendAction.getGameState() == Utils.GameStates.NORMAL) {
            checkAllObjectCollisions();
        }
    }

    /**
     * Walls are checked first so that later checks see the clamped x. Car hits are skipped while
     * collisions are deactivated. The last step adds at most one strip per frame.
     */
    private void checkAllObjectCollisions() {
        checkCollisionWithWalls();


        if (!isAllCollisionDeactivated) {
            checkCollisionsForCars();
        }

        checkCollisionsForWaterAndLogs();

        isCollisionWithWaterActive = true;
        checkCollisionsWithWindMill();
        checkCollisionsForCarrots();
        checkIfToCreateGroundObjects();
    }

    /**
     * Removing and re-adding the character puts it last in the all-objects list, so the loop
     * raises it after every other listed object and it ends up drawn on top of them.
     */
    private void bringAllObjectsToFront() {
        System.out.println("SIZEEEE --- "+crossyObjectsMap.getAllObjectsMap().size());
        if (character != null) {
            crossyObjectsMap.removeObjectFromAllObjectsMap(character);
            crossyObjectsMap.addToAllObjectsMap(character);
        }
        for (Group objects : crossyObjectsMap.getAllObjectsMap()) {
            objects.toFront();
        }
    }

    /**
     * Clamps x into [0, width − character width] and stops the current move; e.g. with width 1000,
     * a character 80 wide whose right edge reaches 1010 is set to x 920.
     */
    private void checkCollisionWithWalls() {
        if (character.getX() < Utils.getScreenWidth() * 0f) {
            character.clearActions();
            character.setX(Utils.getScreenWidth() * 0f);
        } else if (character.getRight() > Utils.getScreenWidth()) {
            character.clearActions();
            character.setX(Utils.getScreenWidth() - character.getWidth());
        }
    }

    /**
     * Puts the character just below a windmill body it overlaps, so the body draws over it.
     */
    private void checkCollisionsWithWindMill() {
        WindMillObject defWindMillBodyObject = objectCollisions.checkCollisionsForWindMillBody();
        if (defWindMillBodyObject != null) {
            character.setZIndex(defWindMillBodyObject.getZIndex() - 1);
        }
    }

    private boolean isColldingWithWindMillInDirection(Utils.CharacterMovement movementDirection){
        return objectCollisions.checkIfCollidingWithWindMillInDirection(movementDirection);
    }

    /**
     * The same 7% of screen height as the jump distance, which keeps one move equal to one strip.
     */
    private float getGroundObjectHeight() {
        return Utils.getScreenHeight() * 0.07f;
    }

    /**
     * E.g. with camera y 500 and screen height 1000, topY is 1700, so a next strip at 1680 is
     * built and the next one moves to 1750. A count of 15 enables every decoration.
     */
    private void checkIfToCreateGroundObjects() {
        float topY = getCameraPostion().y + Utils.getScreenHeight() * 1.2f;
        if (newGroundObjectposY < topY) {
            createGroundObjectsAtPosition(newGroundObjectposY, 15);
            newGroundObjectposY += getGroundObjectHeight();
        }
    }

    /**
     * Starts the count that lets the sixth later move call resetSavedRabbit.
     */
    public void saveRabbitStarted() {
        jumpCountAfterSavedRabbit = 0;
    }

    /**
     * Restores the white tint on the character image and turns car and drowning checks back on.
     */
    public void resetSavedRabbit() {
        jumpCountAfterSavedRabbit = 0;
        getCharacter().setColor(Color.WHITE);
        setAllCollisionDeactivated(false);
    }

    public void setAllCollisionDeactivated(boolean isAllCollisionDeactivated) {
        this.isAllCollisionDeactivated = isAllCollisionDeactivated;
    }

    /**
     * A hit and a big-car beep are reported separately in one wrapper, so both can happen in the
     * same frame.
     */
    private void checkCollisionsForCars() {
        MappedCarObject defMappedCarObject = objectCollisions.checkCollisionsForCar();
        if (defMappedCarObject.isCarObjectAvailable()) {
            playCarHitAnimation(defMappedCarObject.getCarObject());
        }

        if (defMappedCarObject.isBigCarObjectAvailable()) {
            playCarBeepSound();
        }
    }

    /**
     * Alternates between the two beep sounds on each call.
     */
    private void playCarBeepSound() {
        if (carBeepSound == Utils.CarBeepSound.BeepSound1) {
            Assets.carSound1.play();
            carBeepSound = Utils.CarBeepSound.BeepSound2;
        } else {
            Assets.carSound2.play();
            carBeepSound = Utils.CarBeepSound.BeepSound1;
        }
    }

    /**
     * A carrot is collected only when it differs from the last collected one, so holding still on
     * a carrot triggers it once.
     */
    private void checkCollisionsForCarrots() {
        CarrotObject defCarrotObject = objectCollisions.checkCollisionsForCarrot();
        if (defCarrotObject != null) {
            if (objectCollisions.getLastCollidedCarrotObject() != null) {
                if (objectCollisions.getLastCollidedCarrotObject() != defCarrotObject) {
                    playCollidedCarrotAnimation(defCarrotObject);
                }
            } else {
                playCollidedCarrotAnimation(defCarrotObject);
            }
        }
    }

    /**
     * Moving the carrot's rectangle to 0,0 keeps it from matching again during the 0.3 s shrink.
     * The callback reports a point one carrot height above the carrot's top, hides the carrot and
     * resets its scale for reuse.
     */
    private void playCollidedCarrotAnimation(final CarrotObject defCarrotObject) {

        objectCollisions.setLastCollidedCarrotObject(defCarrotObject);
        defCarrotObject.setObjectRectangle(0, 0);
        defCarrotObject.addAction(sequence(scaleTo(0, 0, 0.3f), new Action() {
            @Override
            public boolean act(float v) {
                frontendAction.carrotCollectedAt(defCarrotObject.getX(), defCarrotObject.getTop() + defCarrotObject.getHeight());
                defCarrotObject.setVisible(false);
                defCarrotObject.setScale(1);
                return true;
            }
        }));
    }

    /**
     * Works only while the character is on water and water checks are active; a lotus takes
     * precedence over a log. With neither and collisions on, the character drowns. In both
     * platform cases the character is drawn one layer above the platform on every frame.
     */
    private void checkCollisionsForWaterAndLogs() {
        if (objectCollisions.checkCollisionsForWaterObject() && isCollisionWithWaterActive) {
            TreeLogsObject treeLogObjet = objectCollisions.checkIfCollidingWithCollidedTreeLog();
            LotusObject lotusObject = objectCollisions.checkCollisionsForLotus();

            if (lotusObject != null) {
                // When nothing was recorded, this block records the pad, so the next check sees
                // the same pad and does not repeat the pulse and snap.
                if (objectCollisions.getLastCollidedLotusObject() == null) {
                    objectCollisions.setLastCollidedLotusObject(lotusObject);
                    playLotusCollsionAnimation(lotusObject);
                    // Snaps the character's x to 20% of the way into the pad.
                    character.setPosition(lotusObject.getX() + lotusObject.getWidth() * 0.2f, character.getY());
                }
                if (objectCollisions.getLastCollidedLotusObject() != lotusObject) {
                    objectCollisions.setLastCollidedLotusObject(lotusObject);
                    playLotusCollsionAnimation(lotusObject);
                    character.setPosition(lotusObject.getX() + lotusObject.getWidth() * 0.2f, character.getY());
                }
                character.setZIndex(lotusObject.getZIndex() + 1);
            } else if (treeLogObjet != null) {

                if (objectCollisions.getLastCollidedTreeLogObject() == null) {
                    objectCollisions.setLastCollidedTreeLogObject(treeLogObjet);
                    // The copied velocity makes updateCharacterCollidingWithTreeLog carry the
                    // character with the log.
                    moveCharacterWithTreeLog(treeLogObjet);
                }

                if (objectCollisions.getLastCollidedTreeLogObject() != treeLogObjet) {
                    objectCollisions.setLastCollidedTreeLogObject(treeLogObjet);
                    moveCharacterWithTreeLog(treeLogObjet);
                }

                character.setZIndex(treeLogObjet.getZIndex() + 1);
            } else if (!isAllCollisionDeactivated) {
                playWaterCollisionAnimation();
            }
        }
    }

    /**
     * Pulses the pad's scale 1 → 1.2 → 1 over 0.2 s.
     */
    private void playLotusCollsionAnimation(LotusObject object) {
        float scalingValue = 0.2f;
        object.addAction(sequence(Actions.scaleBy(scalingValue, scalingValue, 0.1f), Actions.scaleBy(-scalingValue, -scalingValue, 0.1f)));
    }

    private void moveCharacterWithTreeLog(TreeLogsObject treeLogObjet) {
        // Copies the log's current velocity components to the character.
        character.setVelocityVector(treeLogObjet.getVelocityVector().x, treeLogObjet.getVelocityVector().y);
    }

    private boolean isCollidingWithTreeInDirection(Utils.CharacterMovement movementDirection){
        return objectCollisions.checkIfCollidingWithTreesInDirection(movementDirection);
    }

    /**
     * Public, so the collision code can use the same step length.
     */
    public float getJumpDistance(){
        return jumpDistance;
    }

    /**
     * Reached only from the idle timer's tenth tick.
     */
    private void callEagle() {
        frontendAction.gameLoose(Utils.GameLooseCondition.EAGLE_ATTACK);
    }

}
