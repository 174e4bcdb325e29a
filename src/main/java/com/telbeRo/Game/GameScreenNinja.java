/*
 * Prototype of a charge-and-jump game. Holding a touch grows springStrechedValue on a repeating
 * timer. Releasing the touch jumps the soldier by that fraction of the screen height and slides
 * every pillar one gap to the left. Each render moves the player rectangle to the actor and stops
 * the actor's actions while it overlaps any pillar rectangle. pillarArray and pillarRectangles are
 * parallel lists matched by index, so they must be filled and shifted together.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Timer;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

import java.util.ArrayList;

public class GameScreenNinja extends MainScreen {

	private EmptyAbstractActorLight actor;
	/**
	 * Index i here matches index i in pillarRectangles.
	 */
	private ArrayList<EmptyAbstractActorLight> pillarArray;
	private Rectangle playerRectangle;
	private ArrayList<Rectangle> pillarRectangles;
	/**
	 * Created on the first touch and reused after that.
	 */
	private Timer springValueTimer;
	/**
	 * Jump height as a fraction of the screen height; it starts at 0.1 and is reset to 0.1 after
	 * each jump.
	 */
	private float springStrechedValue = .1f;
	private boolean isTapped;

	public GameScreenNinja() {

		// The lists must exist before createPillars fills them.
		initVariables();
		addListnerOnScreen();
		createPillars();
		createActor();

	}

	private void initVariables() {

		pillarArray = new ArrayList<EmptyAbstractActorLight>();
		pillarRectangles = new ArrayList<Rectangle>();
	}

	private void addListnerOnScreen() {
		this.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				isTapped = true;
				changeSpringStrechedValue();

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Touch is finished, so stop growing the spring value
				springValueTimer.clear();

				isTapped = false;

				// The jump reads the charged value, so the reset must come after it.
				jumpCharacter();
				springStrechedValue = .1f;

			}
		});
	}

	private void jumpCharacter() {

		// The rise is measured from the actor's own height. With spring 0.1, height 800 and actor
		// at y 180: it goes up to y 260 in 0.1 s, then to y 0 in 260/800 = 0.325 s.
		float jumpDistance = (springStrechedValue) * Utils.getScreenHeight();
		// This equals the spring value itself, so the rise always moves at one screen height per
		// second.
		float jumpTimeTop = (jumpDistance / Utils.getScreenHeight());

		float jumpDistanceBottom = actor.getY() + jumpDistance;
		float jumpTimeBottom = (jumpDistanceBottom / Utils.getScreenHeight());

		actor.addAction(Actions.sequence(Actions.moveTo(actor.getX(), actor.getY() + jumpDistance, jumpTimeTop),
				Actions.moveTo(actor.getX(), 0, jumpTimeBottom)));

		shiftPillars();

	}

	private void changeSpringStrechedValue() {

		if (springValueTimer == null)
			springValueTimer = new Timer();

		// The task runs at once and then every 0.04 s until cleared. With a screen height of 800,
		// each run adds 0.04, which is 1.0 for each second the touch is held. Every touch down
		// schedules another task, and clear on touch up cancels all of them.
		springValueTimer.scheduleTask(new Timer.Task() {

			@Override
			public void run() {

				// A run that fires after release but before clear adds nothing.
				if (isTapped) {

					System.out.println("GameScreenNinja.changeSpringStrechedValue().new Task() {...}.run()" + springStrechedValue);
					springStrechedValue += Utils.getScreenHeight() * 0.00005f;

				}
			}
		}, 0, 0.04f);

	}

	@Override
	public void render(float delta) {
		super.render(delta);

		checkPillarCollisions();

	}

	public void createActor() {

		actor = Utils.getAbstractRegionImage(new TextureRegion(new Texture("data/soldier.png")));
		addActor(actor);
		// The player rectangle copies this size and start position; later only its position is
		// synced.
		actor.setSize(Utils.getScreenWidth() * .05f, Utils.getScreenWidth() * .05f);
		actor.setPosition(Utils.getScreenWidth() * .2f, 180);

		playerRectangle = new Rectangle(Utils.getScreenWidth() * .2f, 180, Utils.getScreenWidth() * .05f, Utils.getScreenWidth() * .05f); // rectangle for the actor...
	}

	private void shiftPillars() {

		for (int i = 0; i < pillarArray.size(); i++) {
			// Slides one gap (20% of width) over 0.3 s. A slide queued by a second jump runs on
			// beside it, so both gaps are covered.
			pillarArray.get(i).addAction(Actions.moveBy(-Utils.getScreenWidth() * .2f, 0, .3f));
			Rectangle pillarRect = pillarRectangles.get(i);
			// The rectangle jumps a full gap at once while the image slides, so collisions use the
			// final spot up to 0.3 s early.
			pillarRect.setPosition(pillarRect.getX() - Utils.getScreenWidth() * .2f, pillarRect.getY());
		}
	}

	private void createPillars() {

		float gapSize = Utils.getScreenWidth() * .2f;
		// One height per pillar.
		float pillarsHeight[] = { .2f, .21f, .22f, .23f, .24f, .18f, .17f, .22f, .19f, .24f };

		for (int i = 0; i < pillarsHeight.length; i++) {

			EmptyAbstractActorLight pillar = Utils.getAbstractRegionImage(new TextureRegion(new Texture("data/pillar.png")));
			// Pillar i starts at x = i × 20% of the width, so the ten pillars cover two screen
			// widths, with pillar 5 starting exactly at the right edge.
			pillar.setPosition(i * gapSize, 0);
			pillar.setSize(Utils.getScreenWidth() * .06f, Utils.getScreenHeight() * pillarsHeight[i]);
			pillarArray.add(pillar);
			Rectangle pillarRect = new Rectangle(i * gapSize, 0, Utils.getScreenWidth() * .06f, Utils.getScreenHeight() * pillarsHeight[i]); // rectangle for immediate pillar...
			pillarRectangles.add(pillarRect);
			addActor(pillar);
		}
	}

	private void checkPillarCollisions() {

		// The rectangle follows the actor's current position, including mid-jump.
		playerRectangle.setPosition(actor.getX(), actor.getY());

		for (int i = 0; i < pillarRectangles.size(); i++) {

			Rectangle pillarRect = pillarRectangles.get(i);
			// Rectangle.overlaps uses strict comparisons, so edges that only touch do not count.
			if (pillarRect.overlaps(playerRectangle)) {
				// This stops any rise or fall mid-air and leaves the actor where it is; it runs
				// every frame the overlap lasts.
				actor.clearActions();
			}
		}

	}
}
