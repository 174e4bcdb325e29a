/*
 * A Stage that doubles as a libGDX Screen. The constructor adds a full-screen background, show
 * makes the stage the input processor and grabs the back key, and render clears the frame,
 * advances actions, then draws.
 */
package com.telbeRo.Game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.settings.AppSettings;

public class MainScreen extends Stage implements Screen{

    public Image backgroundImage;
    public MainScreen(){
        addBG();
    }

    private void addBG() {
        // The background is stretched to the AppSettings screen size, whatever the image's own
        // aspect.
        backgroundImage = new Image(new TextureRegion(new Texture("splash/background.png")));
        backgroundImage.setSize(getScreenWidth(),getScreenHeight());
        addActor(backgroundImage);
    }

    /**
     * Both the back key and the desktop back button call this; the body shown here only logs, so
     * any real back handling has to come from an override.
     */
    public void keyBackPressed(){
        System.out.println("MainScreen.keyBackPressed()");
    }

    public void addBackButton(){
        // Android has the hardware back key, so the on-screen button is added only on other
        // platforms, 3% in from the lower-left corner.
        if (Gdx.app.getType() != Application.ApplicationType.Android) {
            final EmptyAbstractActorLight backButton = Utils.getAbstractRegionImage(Assets.replayButton_pressed);
            backButton.setPosition(Utils.getScreenWidth()*.03f,Utils.getScreenHeight()*.03f);
            addActor(backButton);

            backButton.addListener(new ActorGestureListener(){
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    keyBackPressed();
                }
            });
        }
    }

    @Override
    public void show() {
        // Catching BACK keeps the system from handling that key, so it reaches the stage.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        addListener(new ClickListener() {
            @Override
            public boolean keyTyped(InputEvent event, char character) {
                boolean overidden = true;
                // BACK is consumed and routed to keyBackPressed; any other key keeps
                // ClickListener's default result.
                if (event.getKeyCode() == Input.Keys.BACK) {
                    keyBackPressed();
                } else {
                    overidden = super.keyTyped(event, character);
                }
                return overidden;
            }
        });
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions advance before drawing, so each frame shows their latest state.
        act(delta);

        draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    public  float getScreenWidth(){
        return AppSettings.SCREEN_W;
    }

    public  float getScreenHeight(){
        return AppSettings.SCREEN_H;
    }
}
