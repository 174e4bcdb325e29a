// The device that the game runs on here (not rebuilt): it starts the Parse server stand-in, gives
// the phone's identity, launches MainActivity under Robolectric as Android would, and plays the
// parts of the render thread (frames drawn through libGDX's own renderer, in real time) and of
// the player (touches and keys dispatched to the game's view).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.QuabeNia.CrossTheRoad.MainActivity;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.models.base.Text;
import com.evnevel.GameScreenCrossy;
import com.telbeRo.Game.GameExitPopUp;
import com.telbeRo.Game.GameLoosePopUp;
import com.telbeRo.Game.HomeScreen;
import com.telbeRo.Game.SaveMePopUp;
import com.telbeRo.Game.ScreenHandler;
import com.telbeRo.Game.StringUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import in.lib.raj.preferences.GamePreferences;

public final class GameHost {
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";
    public static final String IMEI = "356938035643809";
    private static final long FRAME_MILLIS = 16;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final AndroidGraphics graphics;
    private final GL10 gl10 = GLStandIn.gl10();
    private long lastIdleNanos = System.nanoTime();
    private long downTime;

    private GameHost(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.graphics = (AndroidGraphics) activity.getGraphics();
    }

    /**
     * Starts the server and the app, and draws its first frame: the splash. The phone-state
     * permission is granted as a user would grant it.
     */
    public static GameHost launch() throws Exception {
        ParseServerStandIn.start();
        Application application = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        shadowOf((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        if (System.getProperty("os.arch").equals("aarch64")) {
            // libGDX 1.9.10 takes aarch64 for 32-bit x86; the natives jar holds libgdxarm64.so.
            SharedLibraryLoader.isARM = true;
            SharedLibraryLoader.is64Bit = true;
        }
        GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup());
        host.graphics.onSurfaceCreated(host.gl10, null);
        host.graphics.setGL20(GLStandIn.gl20());
        host.graphics.onSurfaceChanged(host.gl10, host.graphics.getWidth(), host.graphics.getHeight());
        host.frame();
        return host;
    }

    /** Plays the splash until the game screen shows its home overlay. */
    public GameHost untilGame() {
        runUntil(() -> screen() instanceof GameScreenCrossy, 50);
        run(0.2f);
        return this;
    }

    /** One frame, as the render thread draws it, then the app's main thread catches up. */
    public void frame() {
        graphics.onDrawFrame(gl10);
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - lastIdleNanos));
        lastIdleNanos = now;
    }

    /** Frames in real time for the given seconds. */
    public void run(float seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            frame();
            sleep(FRAME_MILLIS);
        } while (System.nanoTime() < end);
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        run(0.05f);
        touch(MotionEvent.ACTION_UP, x, y);
        run(0.3f);
    }

    /** Presses the middle of the screen for the given seconds, then lets go. */
    public void hold(float seconds) {
        float x = graphics.getWidth() / 2f, y = graphics.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        run(seconds);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** Frames until the condition holds, for at most the given seconds; whether it held. */
    public boolean runUntil(BooleanSupplier condition, float seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) return false;
            run(0.05f);
        }
        return true;
    }

    public void tapCenter() {
        tap(graphics.getWidth() / 2f, graphics.getHeight() / 2f);
    }

    /** Taps the middle of an actor on the current screen's stage. */
    public void tap(Actor actor) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        tap(point.x, point.y);
    }

    /** A quick swipe from the middle of the screen by (dx, dy) screen pixels, y growing down. */
    public void swipe(float dx, float dy) {
        float x = graphics.getWidth() / 2f, y = graphics.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 4; step++) {
            sleep(15);
            touch(MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4);
        }
        sleep(15);
        touch(MotionEvent.ACTION_UP, x + dx, y + dy);
        run(0.3f);
    }

    public void key(int keyCode) {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        run(0.1f);
    }

    /** The activity pauses; the render thread keeps drawing until libGDX has paused. */
    public void pause() throws InterruptedException {
        final AtomicBoolean paused = new AtomicBoolean();
        Thread renderThread = new Thread(() -> {
            while (!paused.get()) {
                graphics.onDrawFrame(gl10);
                sleep(FRAME_MILLIS);
            }
        });
        renderThread.start();
        controller.pause();
        paused.set(true);
        renderThread.join();
    }

    public void resume() {
        controller.resume();
        run(0.1f);
    }

    /** Plays one move of the start command: tap, up, down, left, right, tap:X,Y, back, pause, resume, wait:SECONDS. */
    public void move(String move) throws Exception {
        float swipe = graphics.getWidth() * 0.3f;
        String[] parts = move.split(":");
        switch (parts[0]) {
            case "tap":
                if (parts.length == 1) {
                    tapCenter();
                } else {
                    String[] xy = parts[1].split(",");
                    tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                }
                break;
            case "up": swipe(0, -swipe); break;
            case "down": swipe(0, swipe); break;
            case "left": swipe(-swipe, 0); break;
            case "right": swipe(swipe, 0); break;
            case "back": key(KeyEvent.KEYCODE_BACK); break;
            case "pause": pause(); break;
            case "resume": resume(); break;
            case "wait": run(Float.parseFloat(parts[1])); break;
            default: throw new IllegalArgumentException("unknown move " + move);
        }
    }

    public Screen screen() {
        return ScreenHandler.getGame() == null ? null : ScreenHandler.getGame().getScreen();
    }

    /** The topmost home overlay or popup on the current screen, or null. */
    public Actor popup() {
        if (!(screen() instanceof Stage)) return null;
        Actor[] actors = ((Stage) screen()).getActors().toArray(Actor.class);
        for (int i = actors.length - 1; i >= 0; i--) {
            Actor actor = actors[i];
            if (actor instanceof HomeScreen || actor instanceof SaveMePopUp || actor instanceof GameLoosePopUp
                    || actor instanceof GameExitPopUp) return actor;
        }
        return null;
    }

    /** The text a label field of the current screen shows, or "" where there is none. */
    public String shown(String textField) {
        try {
            Field field = screen().getClass().getDeclaredField(textField);
            field.setAccessible(true);
            Text text = (Text) field.get(screen());
            return text == null ? "" : text.getText();
        } catch (ReflectiveOperationException | NullPointerException e) {
            return "";
        }
    }

    /** What a player would see, and what the game has stored. */
    public String state() {
        Screen screen = screen();
        Actor popup = popup();
        GamePreferences preferences = GamePreferences.getInstance();
        return "[host] screen=" + (screen == null ? "none" : screen.getClass().getSimpleName())
                + " popup=" + (popup == null ? "none" : popup.getClass().getSimpleName() + buttons((Group) popup))
                + " score=" + shown("jumpText") + " carrots=" + shown("carrotIconText")
                + " | stored highScore=" + preferences.getInteger(StringUtils.highScorePrefrences)
                + " carrotCount=" + preferences.getInteger(StringUtils.carrotCountPrefrences)
                + " launches=" + preferences.getInteger(StringUtils.sessionCountPrefrences)
                + (activity.isFinishing() ? " | activity finishing" : "");
    }

    /** Where to tap the buttons of a popup once it has scaled in, named by their image files. */
    private static String buttons(Group popup) {
        StringBuilder text = new StringBuilder();
        for (Actor child : popup.getChildren()) {
            if (child.getListeners().size == 0 || !(child instanceof EmptyAbstractActorLight)) continue;
            TextureData image = ((EmptyAbstractActorLight) child).getTextureRegion().getTexture().getTextureData();
            Vector2 point = popup.getStage().stageToScreenCoordinates(new Vector2(popup.getX() + child.getX() + child.getWidth() / 2,
                    popup.getY() + child.getY() + child.getHeight() / 2));
            text.append(text.length() == 0 ? " [" : " ").append(((FileTextureData) image).getFileHandle().nameWithoutExtension())
                    .append(" at tap:").append(Math.round(point.x)).append(',').append(Math.round(point.y));
        }
        return text.length() == 0 ? "" : text.append(']').toString();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }
}
