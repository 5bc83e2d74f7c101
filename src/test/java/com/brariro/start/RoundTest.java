/*
 * Plays whole rounds through the running activity and checks the rules by watching game state,
 * sounds, saved preferences and textures. Helpers walk from the menu to a mode's ready screen and
 * start the run with a tap on the play area. Steering happens between frames by writing the bird's
 * position, velocity and colour directly, as a perfect player would fly. The game's own pipe,
 * scoring and collision code still decides every outcome. Some tests also set PipeManager and Bird
 * fields to put a pipe, pattern, duck or pickup at a known spot before the next frame runs.
 */
package com.brariro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import app.render.GameController;
import app.render.GameController.GameState;
import app.render.GameController.Mode;
import app.widget.ToggleButton;
import flappy.state.MenuInputHandler;
import game.entity.Bird;
import game.entity.Pipe;
import game.entity.PipeManager;

/**
 * Rounds played through MainActivity: touches on the game view, the clock advanced frame by frame.
 */
public class RoundTest extends GameTestBase {

    /**
     * Same preferences file the app uses, opened in private mode (0). Tests write flags here
     * before launch and read saved bests and counters after a round.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FlipBird", 0);
    }

    /**
     * Written out in full because the imported GameController.GameState enum has the same simple
     * name. The singleton holds the sound play counters, high scores, day flag and texture atlas
     * read below.
     */
    private flappy.game.state.GameState state() {
        return flappy.game.state.GameState.getInstance();
    }

    /** From the menu to the ready screen of the mode behind the button. */
    private GameController ready(Function<MenuInputHandler, ToggleButton> mode) {
        // The order matters: Play opens mode select, and the mode's toggle then leads to its ready
        // screen.
        GameController game = launchToMenu();
        tap(input().playButton);
        tap(mode.apply(input()));
        return game;
    }

    private GameController run(Function<MenuInputHandler, ToggleButton> mode) {
        GameController game = ready(mode);
        // A tap on the game view in the ready state starts the run. The same point is used to flap
        // and to restart after a round ends.
        tapAt(68, 60);
        return game;
    }

    /** The pipe the bird meets next: the first whose right edge is not yet past the hit box. */
    private Pipe nextPipe(GameController game) {
        Pipe next = null;
        // A pipe counts as still ahead while its right edge (position.a + width) is not left of
        // hitBox.a - hitBox.c; among those, the smallest x wins. Example: a pipe at 40 with width
        // 26 has its right edge at 66, so it still counts against a threshold of 60. Null is
        // returned if every pipe is behind.
        for (Pipe pipe : new Pipe[] {game.pipes.pipe1, game.pipes.pipe2, game.pipes.pipe3}) {
            if (pipe.position.a + pipe.width >= game.bird.hitBox.a - game.bird.hitBox.c
                    && (next == null || pipe.position.a < next.position.a)) {
                next = pipe;
            }
        }
        return next;
    }

    /** Flies as a perfect player: in the middle of the next gap, in the pipe's colour. */
    private void fly(GameController game, int frames) {
        for (int i = 0; i < frames; i++) {
            Pipe next = nextPipe(game);
            // The bird is 12 high (see the ground check in the flap test), so its middle, six
            // below position.b, is placed at the gap's middle, index + gap / 2.
            game.bird.position.b = next.index + next.gap / 2 - 6;
            // Zeroing the velocity keeps the coming frame's movement small, so the bird stays near
            // the middle.
            game.bird.velocity.b = 0;
            // Matching the cap colour is what lets the bird pass through the gap rather than hit
            // the pipe.
            game.bird.color = next.capColor;
            frames(1);
        }
    }

    /** Puts the bird's hit box in the middle of the pipe's gap. */
    private void intoGap(GameController game, Pipe pipe) {
        pipe.setX(game.bird.position.a + 4);
        pipe.update(0);
        game.bird.position.b = pipe.index + pipe.gap / 2 - 6;
        // The hit box is set by hand because isColliding is called in the colour test without a
        // frame running to move it.
        game.bird.hitBox.a = game.bird.position.a + 9;
        game.bird.hitBox.b = game.bird.position.b + 6;
    }

    @Test
    public void theBirdBobsWhenReadyAndATapStartsTheRun() {
        GameController game = ready(h -> h.easyButton);
        assertEquals(GameState.READY, game.state);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < 60; i++) {
            frames(1);
            min = Math.min(min, game.bird.position.b);
            max = Math.max(max, game.bird.position.b);
        }
        // Over 60 frames the bob must span more than 3 and at most 4 units (0.01 of float slack),
        // and its midpoint must be within 0.5 of baseY.
        assertTrue(max - min > 3 && max - min <= 4.01f);
        assertEquals(game.bird.baseY, (max + min) / 2, 0.5f);

        tapAt(68, 60);
        assertEquals(GameState.RUNNING, game.state);
        // y grows downward, since the ground sits at the larger ground.b, so a negative velocity
        // is upward: the starting tap also flaps.
        assertTrue(game.bird.velocity.b < 0);
    }

    @Test
    public void flapsKeepTheBirdUpWithTheirSoundAndWithoutThemItFallsToTheGround() {
        GameController game = run(h -> h.easyButton);
        // Read after the start tap, so only the five taps below are counted.
        int flaps = state().flapSound.plays;
        for (int i = 0; i < 5; i++) {
            frames(20);
            tapAt(68, 60);
        }
        frames(10);
        assertEquals(GameState.RUNNING, game.state);
        assertTrue(game.bird.position.b < game.ground.b - 20);
        assertEquals(flaps + 5, state().flapSound.plays);

        // With no taps, three seconds is long enough to fall. On landing gravity is zeroed and the
        // bird's bottom (position.b + 12) rests on or below the ground line.
        seconds(3);
        assertEquals(GameState.GAME_OVER, game.state);
        assertFalse(game.bird.alive);
        assertEquals(0, game.bird.gravity, 0);
        assertTrue(game.bird.position.b + 12 >= game.ground.b);
    }

    @Test
    public void aRoundInEachModeScoresInThatModesPatternsAndColours() {
        // commit writes synchronously, so both flags are stored before launch, allowing the rgb
        // and nightmare rows below to be played.
        prefs().edit().putBoolean("rgb", true).putBoolean("nightmare", true).commit();
        GameController game = launchToMenu();
        // A seeded Random makes the pattern sequence the same on every run.
        game.pipes.random = new Random(3);
        tap(input().playButton);
        // Each row holds a button, the mode it selects and the expected pipes.variant. The variant
        // bounds the pattern ordinals seen: EASY's 1 allows only ordinal 0, NIGHTMARE's 7 allows 0
        // to 6.
        Object[][] modes = {
                {input().easyButton, Mode.EASY, 1},
                {input().normalButton, Mode.NORMAL, 2},
                {input().fastButton, Mode.FAST, 2},
                {input().rgbButton, Mode.RGB, 3},
                {input().whiteButton, Mode.WHITE, 3},
                {input().hardButton, Mode.HARD, 5},
                {input().nightmareButton, Mode.NIGHTMARE, 7}};
        for (Object[] mode : modes) {
            tap((ToggleButton) mode[0]);
            assertEquals(mode[1], game.mode);
            assertEquals(GameState.READY, game.state);
            int variant = (Integer) mode[2];
            assertEquals(variant, game.pipes.variant);
            tapAt(68, 60);

            Set<PipeManager.Pattern> patterns = new HashSet<>();
            Set<Integer> colours = new HashSet<>();
            for (int i = 0; i < 800; i++) {
                fly(game, 1);
                patterns.add(game.pipes.pattern);
                for (Pipe pipe : new Pipe[] {game.pipes.pipe1, game.pipes.pipe2, game.pipes.pipe3}) {
                    colours.add(pipe.capColor);
                    // White mode paints every bar colour 3; in other modes the bar matches the
                    // cap.
                    assertEquals(game.isWhite() ? 3 : pipe.capColor, pipe.barColor);
                }
            }
            assertEquals(GameState.RUNNING, game.state);
            assertTrue(mode[1] + " scored " + game.score, game.score >= 8);
            for (PipeManager.Pattern pattern : patterns) {
                assertTrue(pattern.ordinal() < variant);
            }
            if (game.isNightmare()) {
                assertTrue(patterns.size() > 1);
            }
            // Distinct cap colours seen over the round: 3 in RGB, 1 in easy or fast, otherwise 2.
            // NORMAL, for example, must show exactly 2.
            assertEquals(game.isRgb() ? 3 : game.isEasy() || game.isFast() ? 1 : 2, colours.size());

            // Pause and back return to mode select, so the next row's button is tapped from
            // SELECT.
            tap(input().pauseButton);
            tap(input().backButton);
            assertEquals(GameState.SELECT, game.state);
        }
    }

    @Test
    public void theScenesStripsTileWithoutAGapOnEveryScreenTheyScroll() {
        GameController game = launchToMenu();
        for (int i = 0; i < 600; i++) {
            frames(1);
            // Play is tapped halfway through, so tiling is checked both on the menu and on mode
            // select.
            if (i == 300) {
                tap(input().playButton);
            }
            for (float[] pair : new float[][] {
                    {game.pipes.bgFirst.getX(), game.pipes.bgSecond.getX()},
                    {game.pipes.grassFirst.getX(), game.pipes.grassSecond.getX()}}) {
                // Each strip pair stays one tile (143) apart. The leftmost tile starts at or left
                // of 0, and two tiles from it (286) reach at least 136. Example: tiles at -10 and
                // 133 cover to 276.
                assertEquals(143, Math.abs(pair[0] - pair[1]), 0.01f);
                assertTrue(Math.min(pair[0], pair[1]) <= 0);
                assertTrue(Math.min(pair[0], pair[1]) + 286 >= 136);
            }
        }
        assertEquals(GameState.SELECT, game.state);
    }

    @Test
    public void eachPipeGotPastScoresOnceWithACoinAndItsSound() {
        GameController game = run(h -> h.easyButton);
        int coins = game.coins;
        int sounds = state().coinSound.plays;
        while (game.score == 0) {
            fly(game, 1);
        }
        assertEquals(coins + 1, game.coins);
        assertEquals(sounds + 1, state().coinSound.plays);
        // Twenty more frames near the same pipe must not score it again or pay another coin.
        fly(game, 20);
        assertEquals(1, game.score);
        assertEquals(coins + 1, game.coins);
    }

    @Test
    public void recycledPipesFollowThePipeBeforeThemInThePattern() {
        GameController game = run(h -> h.normalButton);
        PipeManager pipes = game.pipes;
        pipes.pattern = PipeManager.Pattern.RISING;
        // pipe3 is placed at 80 and pipe1 is pushed fully past the left edge, so the next frame
        // recycles pipe1 behind pipe3.
        pipes.spacing = 100;
        pipes.pipe3.setX(80);
        pipes.pipe1.setX(-pipes.pipe1.width - 1);
        float lastGap = pipes.lastIndex;
        fly(game, 1);
        assertFalse(pipes.pipe1.active);
        // Under RISING the recycled pipe lands 62 + 5 after the pipe before it; under SPLIT below
        // it lands 62 + 18.
        assertEquals(pipes.pipe3.getX() + 62 + 5, pipes.pipe1.getX(), 0.01f);
        // y grows downward, so a smaller index puts the new gap higher than the last one.
        assertTrue(pipes.pipe1.index < lastGap);

        pipes.pattern = PipeManager.Pattern.SPLIT;
        pipes.pipe2.setX(-pipes.pipe2.width - 1);
        fly(game, 1);
        assertEquals(pipes.pipe1.getX() + 62 + 18, pipes.pipe2.getX(), 0.01f);
        assertTrue(pipes.pipe2.moving);
        // A split pipe arrives moving with its gap narrowed. Once it stops moving the gap must be
        // fully open, and this happens before it reaches x 95.
        assertTrue(pipes.pipe2.gap < pipes.pipe2.gapSize);
        while (pipes.pipe2.moving) {
            fly(game, 1);
        }
        assertTrue(pipes.pipe2.getX() < 95);
        assertEquals(pipes.pipe2.gapSize, pipes.pipe2.gap, 0);
    }

    @Test
    public void splitPipesHaveTheirFullGapAtTheBirdAlsoWhenTheirRunGivesWayToAnotherPattern() {
        GameController game = run(h -> h.hardButton);
        PipeManager pipes = game.pipes;
        pipes.random = new Random(3);
        boolean split = false;
        int after = -1;
        // after is decremented every frame but only tested once it is set to 300, when a split run
        // first gives way to another pattern. The loop then ends 300 frames later, or after 20000
        // frames at most.
        for (int i = 0; i < 20000 && after != 0; i++, after--) {
            fly(game, 1);
            Pipe next = nextPipe(game);
            // The full-gap rule is only checked once the pipe's left edge has reached the hit
            // box's right side.
            if (next.position.a <= game.bird.hitBox.a + game.bird.hitBox.c) {
                assertEquals("pattern " + pipes.pattern, next.gapSize, next.gap, 0);
            }
            split |= pipes.pattern.isSplit();
            if (split && after < 0 && !pipes.pattern.isSplit()) {
                after = 300;
            }
        }
        // Reaching 0 proves a split run did end and was followed by 300 frames of other patterns
        // with no death.
        assertEquals(0, after);
        assertEquals(GameState.RUNNING, game.state);
    }

    @Test
    public void theColourDecidesWhichGapsTheBirdMayFlyThroughAndTheFlipButtonsSetIt() {
        GameController game = run(h -> h.normalButton);
        Bird bird = game.bird;
        Pipe pipe = game.pipes.pipe1;
        intoGap(game, pipe);
        pipe.capColor = 1;
        pipe.barColor = 1;
        bird.color = 1;
        // The same colour passes the gap; a different colour collides.
        assertFalse(game.pipes.isColliding(bird));
        bird.color = 0;
        assertTrue(game.pipes.isColliding(bird));
        // White pipes show the colour on their caps only.
        pipe.barColor = 3;
        pipe.capColor = 0;
        assertFalse(game.pipes.isColliding(bird));
        // The bars stop every colour.
        bird.hitBox.b = pipe.index - 3;
        assertTrue(game.pipes.isColliding(bird));
        // The pipe is moved away so that the flip's flap below cannot collide.
        pipe.setX(120);

        int flips = state().flipSound.plays;
        // Flipping from colour 0 sets colour 1, starts the flip animation, counts one change and
        // plays the flip sound.
        tap(input().flipButton);
        assertEquals(1, bird.color);
        assertTrue(bird.flipping && bird.flipToRed);
        assertEquals(1, bird.colorChanges);
        assertEquals(flips + 1, state().flipSound.plays);
        // Flap on flip is on by default: the flip also flapped.
        assertTrue(bird.velocity.b < 0);
    }

    @Test
    public void theRgbButtonsSetTheirColourAndCountTheChange() {
        // The rgb flag is set before launch, just as in the multi-mode test, so the RGB button can
        // be used.
        prefs().edit().putBoolean("rgb", true).commit();
        GameController game = run(h -> h.rgbButton);
        assertEquals(Mode.RGB, game.mode);
        tap(input().changeGreenButton);
        assertEquals(2, game.bird.color);
        tap(input().changeGreenButton);
        tap(input().changeBlueButton);
        // Three taps end on colour 0 but count only two changes.
        assertEquals(0, game.bird.color);
        assertEquals(2, game.bird.colorChangesRgb);
    }

    @Test
    public void aPipeHitStopsTheRoundAndTheFallEndsItWithTheBestScoreSavedThenATapRestarts() {
        GameController game = run(h -> h.easyButton);
        while (game.score == 0) {
            fly(game, 1);
        }
        int deaths = state().deadSound.plays;
        Pipe pipe = nextPipe(game);
        game.bird.position.b = pipe.index + pipe.gap / 2 - 6;
        game.bird.velocity.b = 0;
        // Any colour other than the cap's makes the next frame a pipe hit.
        game.bird.color = pipe.capColor == 0 ? 1 : 0;
        while (game.bird.alive) {
            frames(1);
        }
        assertEquals(GameState.RUNNING, game.state);
        // A hit freezes the pipes and the grass while the bird is still falling, so the state
        // stays RUNNING.
        assertEquals(0, pipe.velocity.a, 0);
        assertEquals(0, game.pipes.grassFirst.velocity.a, 0);
        assertEquals(deaths + 1, state().deadSound.plays);
        assertTrue(game.renderer.fadeTint.alpha > 0.5f);
        assertEquals(1, game.renderer.fadeColor.r, 0);

        // The 1.5 points per second rule is measured on the real clock.
        game.startTime = System.currentTimeMillis() - 10000;
        seconds(2);
        assertEquals(GameState.HIGH_SCORE, game.state);
        assertEquals(1, state().getHighScoreEasy());
        assertEquals(1, prefs().getInt("nmbPipesEasy", 0));
        assertEquals(game.coins, prefs().getInt("coins", -1));

        tapAt(68, 60);
        assertEquals(GameState.READY, game.state);
        assertEquals(0, game.score);
        assertTrue(game.bird.alive);
        // After a restart pipe1 waits beyond the 136-wide screen and is already moving left.
        assertTrue(game.pipes.pipe1.getX() > 136);
        assertTrue(game.pipes.pipe1.velocity.a < 0);
    }

    @Test
    public void theCoinPopupFadesOutAlsoWhenAHitStartsTheScreenFadeDuringIt() {
        GameController game = run(h -> h.easyButton);
        while (game.score == 0) {
            fly(game, 1);
        }
        Pipe pipe = nextPipe(game);
        intoGap(game, pipe);
        game.bird.color = pipe.capColor == 0 ? 1 : 0;
        game.bird.velocity.b = 0;
        frames(1);
        assertFalse(game.bird.alive);
        assertTrue(game.renderer.flashTint.alpha > 0);
        assertTrue(game.renderer.fadeTint.alpha > 0);

        // From the top the fall outlasts the popup.
        game.bird.position.b = 0;
        // Falling from the top takes longer than 32 frames, so the round is still RUNNING while
        // both tints have already faded to 0.
        frames(32);
        assertEquals(GameState.RUNNING, game.state);
        assertEquals(0, game.renderer.flashTint.alpha, 0);
        assertEquals(0, game.renderer.fadeTint.alpha, 0);
    }

    @Test
    public void aBestScoreTooFastForTheClockIsNotKept() {
        GameController game = run(h -> h.easyButton);
        // Fifty points in about three seconds is roughly 16.7 per second, above the 1.5 limit, so
        // the best stays 0.
        game.score = 50;
        seconds(3);
        assertEquals(GameState.GAME_OVER, game.state);
        assertEquals(0, state().getHighScoreEasy());
    }

    @Test
    public void aTapOnTheDuckPaysFiveCoinsAndDropsItThenItFliesAgain() {
        GameController game = run(h -> h.normalButton);
        PipeManager pipes = game.pipes;
        fly(game, 60);
        assertTrue(pipes.shieldOn);
        // The duck waits at x -30 while off, so a larger x means it is on screen.
        assertTrue(pipes.shield.position.a > -30);
        int coins = game.coins;
        // The tap lands 2 units inside the duck's corner.
        tapAt(pipes.shield.position.a + 2, pipes.shield.position.b + 2);
        assertEquals(coins + 5, game.coins);
        fly(game, 2);
        assertTrue(pipes.shield.down);
        float y = pipes.shield.position.b;
        fly(game, 10);
        assertTrue(pipes.shield.position.b > y);
        // Once it has fallen, the duck returns to -30 and switches off. It flies again after two
        // more pipes are scored.
        while (pipes.shield.down) {
            fly(game, 1);
        }
        assertEquals(-30, pipes.shield.position.a, 0);
        assertFalse(pipes.shieldOn);
        int score = game.score;
        while (game.score < score + 2) {
            fly(game, 1);
        }
        assertTrue(pipes.shieldOn);
        assertTrue(pipes.shield.position.a > -30);
    }

    @Test
    public void aTappedDuckTakesNoMoreTapsWhileItFalls() {
        GameController game = run(h -> h.normalButton);
        PipeManager pipes = game.pipes;
        fly(game, 60);
        tapAt(pipes.shield.position.a + 2, pipes.shield.position.b + 2);
        int coins = game.coins;
        fly(game, 2);
        assertTrue(pipes.shield.down);
        // The second tap is at the falling duck's new spot and must pay nothing.
        tapAt(pipes.shield.position.a + 2, pipes.shield.position.b + 2);
        assertEquals(coins, game.coins);
    }

    @Test
    public void thePickupGivesACountedShieldThatTakesOnePipeHit() {
        GameController game = run(h -> h.normalButton);
        PipeManager pipes = game.pipes;
        Bird bird = game.bird;
        // A countdown of 0 makes the next recycle, forced here by pushing pipe1 off the left,
        // bring the pickup 31 to the left of the recycled pipe.
        pipes.countdown = 0;
        pipes.pipe1.setX(-pipes.pipe1.width - 1);
        fly(game, 1);
        assertFalse(pipes.ground.landed);
        assertEquals(pipes.pipe1.getX() - 31, pipes.ground.getX(), 0.01f);

        bird.position.b = pipes.ground.position.b;
        // The pickup is placed 8 to the right of the bird, at the bird's height.
        pipes.ground.setX(bird.position.a + 8);
        frames(1);
        assertTrue(pipes.ground.landed);
        assertEquals(1, bird.shields);
        assertEquals(1, bird.shieldCount);
        assertTrue(bird.barrier);

        Pipe pipe = pipes.pipe2;
        intoGap(game, pipe);
        bird.color = pipe.capColor == 0 ? 1 : 0;
        bird.velocity.b = 0;
        frames(1);
        assertTrue(bird.alive);
        assertFalse(bird.barrier);
        assertEquals(0, bird.shields);
        // The barrier takes the hit: the bird lives and the pipes keep moving.
        assertTrue(pipe.velocity.a < 0);

        // Out of that pipe, the next wrong colour is a hit again.
        pipe.setX(120);
        pipe.update(0);
        frames(2);
        intoGap(game, pipes.pipe3);
        bird.color = pipes.pipe3.capColor == 0 ? 1 : 0;
        bird.velocity.b = 0;
        frames(1);
        assertFalse(bird.alive);
        seconds(3);
        // The shield count is saved under nmbShields when the round ends.
        assertEquals(1, prefs().getInt("nmbShields", 0));
    }

    @Test
    public void everyEighthRestartTurnsDayAndNightAndNightmareUsesTheNightTextures() {
        prefs().edit().putBoolean("nightmare", true).commit();
        GameController game = run(h -> h.easyButton);
        assertSame(state().textureAtlas.a("bg"), game.renderer.bgTexture);
        // With ticks at 7, the coming game over makes it 8, and the restart tap then switches from
        // day to night and stores that choice.
        game.ticks = 7;
        seconds(3);
        assertEquals(8, game.ticks);
        tapAt(68, 60);
        assertFalse(state().dayMode);
        assertFalse(prefs().getBoolean("day", true));
        assertSame(state().textureAtlas.a("bg2"), game.renderer.bgTexture);

        // Key code 4 is Android's back key.
        key(4);
        tap(input().nightmareButton);
        assertEquals(Mode.NIGHTMARE, game.mode);
        assertSame(state().textureAtlas.a("bgnight"), game.renderer.bgTexture);
        assertSame(state().textureAtlas.a("topPipeBlueNight"), game.renderer.topPipeTextures[0]);
    }
}
