/*
 * Test screen with a single door actor and a camera that follows it. A tap anywhere queues a hop:
 * the actor rises 30% of the screen height in 0.3 s, then drops back in 0.2 s. After each render,
 * the camera position is set to the actor's x and y.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;

public class GameScreenCamera extends MainScreen {

	private EmptyAbstractActorLight actor;

	public GameScreenCamera() {

		// The listener is attached before the actor exists, but it only uses the actor once a
		// touch arrives, after construction.
		addListnerOnScreen();
		createActor();

	}

	private void addListnerOnScreen() {
		this.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				System.out.println("GameScreenNinja.createActor().new ActorGestureListener() {...}.touchDown()");

				// Each leg also moves 5 to the right, so one hop shifts the actor 10 right with no
				// net vertical change. A tap during a hop starts a second sequence that runs
				// alongside the first.
				actor.addAction(Actions.sequence(Actions.moveBy(5, Utils.getScreenHeight() * .3f, .3f),
						Actions.moveBy(5, -Utils.getScreenHeight() * .3f, .2f)));

			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// The camera centres on the actor, so it stays in view and the camera moves with it.
		getCamera().position.set(actor.getX(), actor.getY(), 0);
	}

	public void createActor() {

		// Each call loads a new Texture from the file.
		actor = Utils.getAbstractRegionImage(new TextureRegion(new Texture("data/door.png")));

		addActor(actor);

		// The camera copies this point, so the view starts centred at world (50, 100).
		actor.setPosition(50, 100);

	}

}
