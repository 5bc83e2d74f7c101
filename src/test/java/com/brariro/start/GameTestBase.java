/*
 * Base for the tests that start the real app: each test builds MainActivity under Robolectric and
 * moves the game on by idling the main looper in 16 ms frames. Touches and keys go to the game
 * view, with touches given in world units and scaled to pixels by the live input handler. Service
 * statics are reset before each test and the activity is torn down after it, so no test inherits
 * another's state.
 */
package com.brariro.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.render.GameController;
import app.screen.GameScreen;
import app.widget.ChoiceButton;
import app.widget.ToggleButton;
import flappy.state.MenuInputHandler;

/**
 * Starts the app as a user does (MainActivity under Robolectric), advances its clock frame by
 * frame and touches the game view in screen pixels.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    /**
     * Set by launch; close tears down whatever activity the last launch built.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void clearServices() {
        // These fields are static and outlive a test, so each test starts from a null signedIn and
        // empty or zero records.
        a.a.a.a.c_2.signedIn = null;
        d.d.b.a.h.k.submitted.clear();
        d.d.b.a.i.h.f.unlocked.clear();
        d.d.b.a.a.i_2.loads = 0;
        d.d.b.a.a.i_2.shows = 0;
        d.c.f.c.c_2.shown.clear();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity launch() {
        // setup takes the activity through create, start and resume, as a user's launch would.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Launches and waits through the splash to the menu. */
    protected GameController launchToMenu() {
        launch();
        // Five seconds is 312 frames of 16 ms, 4992 ms in all.
        seconds(5);
        return game();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    protected void seconds(float seconds) {
        // The frame count is truncated: 0.5 s gives 500 / 16 = 31.25, so 31 frames.
        frames((int) (seconds * 1000 / 16));
    }

    protected GameScreen screen() {
        // The activity's listener must be the Game and its screen a GameScreen; either cast fails
        // otherwise.
        return (GameScreen) ((Game) activity.listener).screen;
    }

    protected GameController game() {
        return screen().world;
    }

    protected MenuInputHandler input() {
        return (MenuInputHandler) Gdx.input.a();
    }

    /** A touch down and up at a point of the 136-unit-wide world. */
    protected void tapAt(float worldX, float worldY) {
        // The handler's scales turn world units into the pixels the view receives.
        float x = worldX * input().scaleX;
        float y = worldY * input().scaleY;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        activity.gameView.dispatchTouchEvent(down);
        activity.gameView.dispatchTouchEvent(up);
        // Both events come from the MotionEvent pool, so they go back to it once dispatched.
        down.recycle();
        up.recycle();
    }

    protected void tap(ToggleButton button) {
        tapAt(button.x + button.width / 2, button.y + button.height / 2);
    }

    protected void tap(ChoiceButton button) {
        tapAt(button.x + button.width / 2, button.y + button.height / 2);
    }

    protected void key(int keyCode) {
        activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
