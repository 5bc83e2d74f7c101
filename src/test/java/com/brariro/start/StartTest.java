/*
 * Drives the app from launch through its splash screen into the menu, checking how the two splash
 * sprites fade, that the menu takes over with its music playing and the logo texture released, and
 * which first-start values sit in the preferences.
 */
package com.brariro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.Game;

import org.junit.Test;

import app.render.GameController;
import app.screen.GameScreen;
import app.screen.GameScreen2;
import com.badlogic.gdx.backends.android.AndroidMusic;
import flappy.game.state.GameState;

public class StartTest extends GameTestBase {

    @Test
    public void theSplashFadesBothLogosThenTheMenuPlaysItsMusic() {
        launch();
        GameScreen2 splash = (GameScreen2) ((Game) activity.listener).screen;
        frames(50);
        assertTrue(splash.primarySprite.color.a > 0.9f);
        assertEquals(0, splash.secondarySprite.color.a, 0.01f);
        // After 150 frames in all, the first logo has faded nearly out and the second is partly
        // in, yet the splash screen is still the one showing.
        frames(100);
        assertTrue(splash.primarySprite.color.a < 0.05f);
        assertTrue(splash.secondarySprite.color.a > 0.3f);
        assertTrue(((Game) activity.listener).screen instanceof GameScreen2);

        // At 300 frames in all, the splash has handed over to the game screen in its menu state.
        frames(150);
        assertTrue(screen() instanceof GameScreen);
        assertEquals(GameController.GameState.MENU, game().state);
        assertTrue(GameState.getInstance().logoTexture.disposed);
        assertTrue(((AndroidMusic) GameState.getInstance().menuMusic).player.isPlaying());

        SharedPreferences prefs = activity.getSharedPreferences("FlipBird", 0);
        // Each default passed here is the opposite of the asserted value, so a pass proves the key
        // was written rather than missing.
        assertTrue(prefs.getBoolean("firsttime", false));
        assertTrue(prefs.getBoolean("musicEnabled", false));
        assertTrue(prefs.getBoolean("soundEnabled", false));
        assertTrue(prefs.getBoolean("flapOnFlip", false));
        assertTrue(prefs.getBoolean("day", false));
        assertTrue(prefs.getBoolean("cookie", false));
        assertFalse(prefs.getBoolean("militar", true));
        assertFalse(prefs.getBoolean("rgb", true));
        assertEquals("vacio", prefs.getString("hat", null));
        assertEquals(0, prefs.getInt("coins", -1));
        assertEquals(0, prefs.getInt("highScoreEasy", -1));
        assertEquals(0, GameState.getInstance().decodeScore(prefs.getString("easyver", null)));
    }
}
