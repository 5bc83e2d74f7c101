/*
 * Drives the menus only through taps and key presses, as a player would, then checks the game
 * state, coins, equipped items, music and the stored preferences. Preferences are seeded and
 * committed before launch, because the game reads them when it starts. Tests that need a second
 * launch destroy the activity first. The first group covers what each screen does and the second
 * covers the rules on prices, catalogue ends and score copies. The helpers at the end read the
 * preference file, the music players and the state that follows a back key.
 */
package com.brariro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.render.GameController;
import app.render.GameController.Mode;
import app.widget.ToggleButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidMusic;
import flappy.game.state.GameState;
import flappy.settings.Settings;
import flappy.state.MenuInputHandler;

/** Menus, mode select, unlock, shop, settings, pause, back key and best scores. */
public class MenuTest extends GameTestBase {

    /**
     * GameController.GameState is a different type from the imported flappy.game.state.GameState,
     * so the common states get short names here.
     */
    private static final GameController.GameState MENU = GameController.GameState.MENU;
    private static final GameController.GameState SELECT = GameController.GameState.SELECT;
    private static final GameController.GameState READY = GameController.GameState.READY;
    private static final GameController.GameState UNLOCK = GameController.GameState.UNLOCK;

    // --- jobs ---

    @Test
    public void menuButtonsReachTheirTargetsAndQuitEndsTheActivity() {
        // An account is seeded before launch so the achievements and leaderboard taps can be
        // checked by the intents they start.
        a.a.a.a.c_2.signedIn = new GoogleSignInAccount("player@example.com");
        launchToMenu();
        MenuInputHandler in = input();

        tap(in.playButton);
        assertEquals(SELECT, game().state);
        // The state is set back by hand rather than through back, so each button is tapped from
        // the menu.
        game().state = MENU;
        tap(in.shopButton);
        assertEquals(GameController.GameState.SHOP_HAT, game().state);
        game().state = MENU;
        tap(in.settingsButton);
        assertEquals(GameController.GameState.SETTINGS, game().state);
        game().state = MENU;

        ShadowActivity shadow = shadowOf(activity);
        tap(in.achievementsButton);
        // Started intents are queued on the shadow activity and read in order, one per tap.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", started.intent.getAction());
        tap(in.leaderboardPanelButton);
        started = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", started.intent.getAction());
        tap(in.rateButton);
        // The dialog is only checked after one frame has run on the looper; showing it leaves the
        // game in the menu and the activity running.
        frames(1);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(MENU, game().state);
        assertFalse(activity.isFinishing());

        tap(in.quitButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachModeButtonStartsItsReadyScreenWithItsMusicAndBestScore() {
        // Scores with hand-written copies (id 0 letters: 2=a ... 9=h, 0=i, 1=j).
        prefs().edit().putBoolean("rgb", true).putBoolean("nightmare", true)
                .putInt("highScoreEasy", 2).putString("easyver", "a")
                .putInt("highScore", 3).putString("normalver", "b")
                .putInt("highScoreHardNew", 4).putString("hardver", "c")
                .putInt("highScoreRGB", 5).putString("rgbver", "d")
                .putInt("highScoreNightmare", 6).putString("nightmarever", "e")
                .putInt("highScoreFast", 7).putString("fastver", "f")
                .putInt("highScoreWhite", 12).putString("whitever", "ja").commit();
        // The rgb and nightmare flags seeded above make those buttons open the ready screen and
        // not the unlock screen, and each best score is seeded with its matching copy.
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();
        // Each row gives the button, the mode it must set, the music that must play and the seeded
        // best score; white plays the normal music.
        Object[][] modes = {
                {in.easyButton, Mode.EASY, gs.easyMusic, 2},
                {in.normalButton, Mode.NORMAL, gs.normalMusic, 3},
                {in.hardButton, Mode.HARD, gs.hardMusic, 4},
                {in.rgbButton, Mode.RGB, gs.rgbMusic, 5},
                {in.nightmareButton, Mode.NIGHTMARE, gs.nightmareMusic, 6},
                {in.fastButton, Mode.FAST, gs.fastMusic, 7},
                {in.whiteButton, Mode.WHITE, gs.normalMusic, 12},
        };
        tap(in.playButton);
        for (Object[] m : modes) {
            tap((ToggleButton) m[0]);
            // The mode name is the failure message, so a failing assertion names its row.
            assertEquals(m[1].toString(), READY, game().state);
            assertEquals(m[1], game().mode);
            assertEquals(m[1].toString(), m[3], game().highScore);
            assertTrue(m[1].toString(), playing((Music) m[2]));
            assertFalse(playing(gs.menuMusic));
            tap(in.backButton);
            assertEquals(SELECT, game().state);
        }
    }

    @Test
    public void helpAndLockedModesOpenTheirScreensAndBackReturnsToModeSelect() {
        launchToMenu();
        MenuInputHandler in = input();
        tap(in.playButton);

        tap(in.helpButton);
        assertEquals(GameController.GameState.INST, game().state);
        tap(in.backButton);
        assertEquals(SELECT, game().state);

        // With no unlock flag stored, the button opens the unlock screen with that mode's price:
        // 500 for rgb and 1500 for nightmare.
        tap(in.rgbButton);
        assertEquals(UNLOCK, game().state);
        assertEquals(500, GameState.getInstance().getModePrice());
        tap(in.backButton);
        assertEquals(SELECT, game().state);

        tap(in.nightmareButton);
        assertEquals(UNLOCK, game().state);
        assertEquals(1500, GameState.getInstance().getModePrice());
        tap(in.backButton);
        assertEquals(SELECT, game().state);
    }

    @Test
    public void unlockChargesThePriceSavesTheModeAndStartsItOnlyWithEnoughCoins() {
        // 600 coins cover rgb at 500, but the 100 left do not cover nightmare at 1500.
        prefs().edit().putInt("coins", 600).commit();
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();
        tap(in.playButton);

        tap(in.rgbButton);
        // A successful unlock goes straight to the mode's ready screen and writes both the coins
        // and the unlock flag to the preferences.
        tap(in.unlockButton);
        assertEquals(READY, game().state);
        assertEquals(Mode.RGB, game().mode);
        assertTrue(playing(gs.rgbMusic));
        assertEquals(100, game().coins);
        assertEquals(100, prefs().getInt("coins", -1));
        assertTrue(prefs().getBoolean("rgb", false));
        assertTrue(gs.isModeUnlocked("rgb"));

        tap(in.backButton);
        tap(in.nightmareButton);
        tap(in.unlockButton);
        assertEquals(UNLOCK, game().state);
        assertEquals(100, game().coins);
        // The default here is true, so this passes only if false is actually stored under the key.
        assertFalse(prefs().getBoolean("nightmare", true));
        assertFalse(gs.isModeUnlocked("nightmare"));
    }

    @Test
    public void shopBrowsesBuysEquipsAndRemovesAcrossItsTabsAndTheNextLaunchRestoresIt() {
        // alemania is owned from the start, so it can be equipped without a buy.
        prefs().edit().putInt("coins", 1000).putBoolean("alemania", true).commit();
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();

        tap(in.shopButton);
        // Right, right, right, left, right leaves the hat index three steps to the right of where
        // the shop opened.
        tap(in.rightArrowButton);
        tap(in.rightArrowButton);
        tap(in.rightArrowButton);
        tap(in.leftArrowButton);
        tap(in.rightArrowButton);
        assertEquals("militar", gs.getHatName());
        tap(in.buyButton);
        // militar costs 250, so 1000 becomes 750 in the game and in the preferences.
        assertEquals(750, game().coins);
        assertEquals(750, prefs().getInt("coins", -1));
        assertTrue(prefs().getBoolean("militar", false));
        assertTrue(gs.isHatUnlocked("militar"));
        tap(in.selectButton);
        assertEquals("militar", prefs().getString("hat", null));
        // Equipping gives the bird the atlas region of the same name, checked by identity.
        assertSame(gs.imageAtlas.a("militar"), game().bird.hat);

        tap(in.flagButton);
        assertEquals(GameController.GameState.SHOP_FLAG, game().state);
        tap(in.rightArrowButton);
        tap(in.selectButton);
        assertEquals("alemania", prefs().getString("flag", null));
        assertSame(gs.imageAtlas.a("alemania"), game().bird.flag);

        tap(in.accButton);
        assertEquals(GameController.GameState.SHOP_ACC, game().state);
        tap(in.rightArrowButton);
        tap(in.buyButton);
        tap(in.selectButton);
        // lentes costs 200, which takes the coins from 750 to 550.
        assertEquals(550, prefs().getInt("coins", -1));
        assertEquals("lentes", prefs().getString("acc", null));
        assertSame(gs.imageAtlas.a("lentes"), game().bird.accessory);

        tap(in.hatButton);
        assertEquals(GameController.GameState.SHOP_HAT, game().state);
        tap(in.backButton);
        assertEquals(MENU, game().state);

        // The next launch must rebuild the equipped items and the coins from the preferences
        // alone, so GameState is fetched again.
        relaunchToMenu();
        gs = GameState.getInstance();
        assertSame(gs.imageAtlas.a("militar"), game().bird.hat);
        assertSame(gs.imageAtlas.a("alemania"), game().bird.flag);
        assertSame(gs.imageAtlas.a("lentes"), game().bird.accessory);
        assertEquals(550, game().coins);

        tap(input().shopButton);
        // The shop opens on the hat tab; remove stores vacio and gives the bird emptyItem, and
        // this also survives a relaunch.
        tap(input().removeButton);
        assertEquals("vacio", prefs().getString("hat", null));
        assertSame(gs.emptyItem, game().bird.hat);
        relaunchToMenu();
        assertSame(GameState.getInstance().emptyItem, game().bird.hat);
    }

    @Test
    public void settingsToggleSaveApplyAndAreReadBackOnTheNextLaunch() {
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();

        tap(in.settingsButton);
        tap(in.sliderTop);
        tap(in.sliderMiddle);
        tap(in.sliderBottom);
        // One tap on each slider turns all three off, but only on screen: the stored musicEnabled
        // stays true until save.
        assertFalse(in.sliderTop.yesSelected || in.sliderMiddle.yesSelected || in.sliderBottom.yesSelected);
        assertTrue(prefs().getBoolean("musicEnabled", false));
        tap(in.saveButton);
        assertEquals(MENU, game().state);
        assertFalse(Settings.yesFlapOnFlip || Settings.yesSound || Settings.yesMusic);
        // Defaults of true mean each key must hold a stored false.
        assertFalse(prefs().getBoolean("flapOnFlip", true));
        assertFalse(prefs().getBoolean("soundEnabled", true));
        assertFalse(prefs().getBoolean("musicEnabled", true));
        assertFalse(playing(gs.menuMusic));
        // With sound off, a button tap leaves the click's play count unchanged.
        int clicks = gs.buttonSound.plays;
        tap(in.playButton);
        assertEquals(clicks, gs.buttonSound.plays);

        relaunchToMenu();
        gs = GameState.getInstance();
        in = input();
        assertFalse(Settings.yesFlapOnFlip || Settings.yesSound || Settings.yesMusic);
        assertFalse(in.sliderTop.yesSelected || in.sliderMiddle.yesSelected || in.sliderBottom.yesSelected);
        assertFalse(playing(gs.menuMusic));

        tap(in.settingsButton);
        // Turning only the bottom slider back on enables music, and save starts the menu music at
        // once.
        tap(in.sliderBottom);
        tap(in.saveButton);
        assertTrue(Settings.yesMusic);
        assertTrue(playing(gs.menuMusic));
    }

    @Test
    public void pauseResumesOpensSettingsAndItsMenuAndBackRestartTheRound() {
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();
        tap(in.playButton);
        tap(in.easyButton);
        startRun();

        // Pause stops the mode's music and resume restarts it; the P key toggles between the same
        // two states.
        tap(in.pauseButton);
        assertEquals(GameController.GameState.PAUSE, game().state);
        assertFalse(playing(gs.easyMusic));
        tap(in.resumeButton);
        assertEquals(GameController.GameState.RUNNING, game().state);
        assertTrue(playing(gs.easyMusic));
        key(KeyEvent.KEYCODE_P);
        assertEquals(GameController.GameState.PAUSE, game().state);
        key(KeyEvent.KEYCODE_P);
        assertEquals(GameController.GameState.RUNNING, game().state);

        tap(in.pauseButton);
        tap(in.settingsButton);
        assertEquals(GameController.GameState.SETTINGS, game().state);
        // Settings opened from pause return to pause on save, and the music stays stopped.
        tap(in.saveButton);
        assertEquals(GameController.GameState.PAUSE, game().state);
        assertFalse(playing(gs.easyMusic));

        // The score is set by hand so the test can see that leaving the round resets it to 0.
        game().score = 4;
        tap(in.menuButton);
        assertEquals(MENU, game().state);
        assertEquals(0, game().score);
        assertTrue(playing(gs.menuMusic));
        assertFalse(playing(gs.easyMusic));

        tap(in.playButton);
        tap(in.easyButton);
        startRun();
        tap(in.pauseButton);
        game().score = 4;
        // Back from pause goes to mode select rather than to the menu.
        tap(in.backButton);
        assertEquals(SELECT, game().state);
        assertEquals(0, game().score);
    }

    @Test
    public void backKeyOnEachScreenDoesWhatKeyUpCodes() {
        // Only nightmare is unlocked, so rgb opens unlock and nightmare opens ready; back leads to
        // select from both.
        prefs().edit().putBoolean("nightmare", true).commit();
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();

        tap(in.playButton);
        tap(in.helpButton);
        // The back key on help goes to the menu, while the help screen's back button goes to
        // select.
        backIs(MENU);
        tap(in.playButton);
        backIs(MENU);
        tap(in.settingsButton);
        backIs(MENU);
        tap(in.shopButton);
        backIs(MENU);
        tap(in.shopButton);
        tap(in.flagButton);
        backIs(MENU);
        tap(in.shopButton);
        tap(in.accButton);
        backIs(GameController.GameState.SHOP_ACC); // keyUp has no accessory-shop case

        // Back does not leave the accessory shop, so the test returns to the menu by hand.
        game().state = MENU;
        tap(in.playButton);
        tap(in.rgbButton);
        backIs(SELECT);
        tap(in.nightmareButton);
        backIs(SELECT);
        // After leaving nightmare, the first top-pipe texture is the blue one again.
        assertSame(gs.textureAtlas.a("topPipeBlue"), game().renderer.topPipeTextures[0]);
        tap(in.easyButton);
        backIs(SELECT);

        tap(in.easyButton);
        startRun();
        // Back does nothing while running or paused.
        backIs(GameController.GameState.RUNNING);
        tap(in.pauseButton);
        backIs(GameController.GameState.PAUSE);
        tap(in.resumeButton);
        // With no taps after resume, the run ends in game over within three seconds.
        seconds(3);
        assertEquals(GameController.GameState.GAME_OVER, game().state);
        // From game over, back steps to ready, then select, then menu; at the menu it finishes the
        // activity.
        backIs(READY);

        backIs(SELECT);
        backIs(MENU);
        assertFalse(activity.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachModesBestScoreIsStoredWithItsCopyAndAnEditedScoreReadsAsZero() {
        prefs().edit().putBoolean("rgb", true).putBoolean("nightmare", true).commit();
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();
        // Each row gives the mode button, the key of its best score and the key of that score's
        // copy.
        Object[][] modes = {
                {in.easyButton, "highScoreEasy", "easyver"},
                {in.normalButton, "highScore", "normalver"},
                {in.hardButton, "highScoreHardNew", "hardver"},
                {in.rgbButton, "highScoreRGB", "rgbver"},
                {in.nightmareButton, "highScoreNightmare", "nightmarever"},
                {in.fastButton, "highScoreFast", "fastver"},
                {in.whiteButton, "highScoreWhite", "whitever"},
        };
        tap(in.playButton);
        for (Object[] m : modes) {
            tap((ToggleButton) m[0]);
            startRun();
            // A best score counts at under 1.5 points per second of wall-clock time since startTime.
            game().startTime = System.currentTimeMillis() - 10_000;
            // A score of 3 over 10 seconds is 0.3 points a second, below the 1.5 limit, so it is
            // accepted as a best.
            game().score = 3;
            seconds(3);
            assertEquals((String) m[1], GameController.GameState.HIGH_SCORE, game().state);
            int best = prefs().getInt((String) m[1], -1);
            assertEquals((String) m[1], game().highScore, best);
            assertTrue(best >= 3);
            // The stored copy must decode to the stored best.
            assertEquals((String) m[2], best, gs.decodeScore(prefs().getString((String) m[2], "")));
            key(KeyEvent.KEYCODE_BACK);
            tap(in.backButton);
        }

        // highScoreEasy is changed while its copy from the loop stays the same, so on the next
        // launch the pair no longer matches; the best reads as 0, and 0 is written back.
        controller.pause().stop().destroy();
        prefs().edit().putInt("highScoreEasy", 40).commit();
        launchToMenu();
        tap(input().playButton);
        tap(input().easyButton);
        assertEquals(0, game().highScore);
        assertEquals(0, prefs().getInt("highScoreEasy", -1));
    }

    // --- rules ---

    @Test
    public void buyAndUnlockArePressableOnlyWhenTheCoinsCoverThePrice() {
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();

        tap(in.shopButton);
        // Items are picked by setting the index directly, and each price is tried one coin short
        // and then exactly.
        gs.hatIndex = gs.hatNames.indexOf("militar");
        game().coins = 249;
        // A buy one coin short does nothing: the item stays locked and the coins are unchanged.
        tap(in.buyButton);
        assertFalse(gs.isHatUnlocked("militar"));
        assertEquals(249, game().coins);
        game().coins = 250;
        tap(in.buyButton);
        assertTrue(gs.isHatUnlocked("militar"));
        assertEquals(0, game().coins);

        tap(in.flagButton);
        // The flag at index 1 costs 2000, dealwithit costs 500 and nightmare costs 1500.
        gs.flagIndex = 1;
        game().coins = 1999;
        tap(in.buyButton);
        assertFalse(gs.isFlagUnlocked(gs.getFlagName()));
        game().coins = 2000;
        tap(in.buyButton);
        assertTrue(gs.isFlagUnlocked(gs.getFlagName()));
        assertEquals(0, game().coins);

        tap(in.accButton);
        gs.accIndex = gs.accNames.indexOf("dealwithit");
        game().coins = 499;
        tap(in.buyButton);
        assertFalse(gs.isAccUnlocked("dealwithit"));
        game().coins = 500;
        tap(in.buyButton);
        assertTrue(gs.isAccUnlocked("dealwithit"));
        assertEquals(0, game().coins);

        tap(in.backButton);
        tap(in.playButton);
        tap(in.nightmareButton);
        game().coins = 1499;
        tap(in.unlockButton);
        assertEquals(UNLOCK, game().state);
        game().coins = 1500;
        tap(in.unlockButton);
        assertEquals(Mode.NIGHTMARE, game().mode);
        assertEquals(0, game().coins);
    }

    @Test
    public void shopArrowsStopAtBothEndsOfEachCatalogue() {
        launchToMenu();
        MenuInputHandler in = input();
        GameState gs = GameState.getInstance();

        tap(in.shopButton);
        // Left on the first item stays at 0, and two rights from the second-to-last item stop on
        // the last.
        tap(in.leftArrowButton);
        assertEquals(0, gs.hatIndex);
        gs.hatIndex = gs.hatNames.size() - 2;
        tap(in.rightArrowButton);
        tap(in.rightArrowButton);
        assertEquals(gs.hatNames.size() - 1, gs.hatIndex);

        tap(in.flagButton);
        tap(in.leftArrowButton);
        assertEquals(0, gs.flagIndex);
        gs.flagIndex = gs.flagNames.size() - 2;
        tap(in.rightArrowButton);
        tap(in.rightArrowButton);
        assertEquals(gs.flagNames.size() - 1, gs.flagIndex);

        tap(in.accButton);
        tap(in.leftArrowButton);
        assertEquals(0, gs.accIndex);
        gs.accIndex = gs.accNames.size() - 2;
        tap(in.rightArrowButton);
        tap(in.rightArrowButton);
        assertEquals(gs.accNames.size() - 1, gs.accIndex);
    }

    @Test
    public void scoreCopiesDecodeToTheirScoreAndAMismatchReadsAsZero() {
        String[][] keys = {
                {"highScore", "normalver"}, {"highScoreEasy", "easyver"}, {"highScoreHardNew", "hardver"},
                {"highScoreRGB", "rgbver"}, {"highScoreNightmare", "nightmarever"},
                {"highScoreFast", "fastver"}, {"highScoreWhite", "whitever"},
        };
        SharedPreferences.Editor seed = prefs().edit();
        for (String[] k : keys) {
            seed.putInt(k[0], 7).putString(k[1], "g"); // "g" is the copy of 8
        }
        seed.commit();
        launch();
        GameState gs = GameState.getInstance();

        // Each score is encoded 20 times, so every copy must hold whether or not encodeScore
        // varies between calls. A copy has one lower-case letter per decimal digit, so 1234567890
        // gives 10 letters, and it must decode back to the score.
        for (int score : new int[] {0, 1, 7, 8, 9, 10, 28, 2500, 1234567890}) {
            for (int i = 0; i < 20; i++) {
                String copy = gs.encodeScore(score);
                assertEquals(String.valueOf(score).length(), copy.length());
                assertTrue(copy.matches("[a-z]+"));
                assertEquals(score, gs.decodeScore(copy));
            }
        }
        assertEquals(0, gs.decodeScore("i"));
        assertEquals(28, gs.decodeScore("ag"));

        // Every key was seeded with 7 and the copy of 8, so each getter reads 0 and stores 0 with
        // the copy that decodes to 0 above.
        int[] read = {gs.getHighScore(), gs.getHighScoreEasy(), gs.getHighScoreHard(), gs.getHighScoreRGB(),
                gs.getHighScoreNightmare(), gs.getHighScoreFast(), gs.getHighScoreWhite()};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i][0], 0, read[i]);
            assertEquals(0, prefs().getInt(keys[i][0], -1));
            assertEquals("i", prefs().getString(keys[i][1], null));
        }
        // A best set through the setter reads back as it was given.
        gs.setHighScoreHard(8);
        assertEquals(8, gs.getHighScoreHard());
    }

    // --- helpers ---

    private SharedPreferences prefs() {
        // Mode 0 is the private mode; the tests seed this file before launch and read it
        // afterwards.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FlipBird", 0);
    }

    private static boolean playing(Music music) {
        // Asks AndroidMusic's own media player, because the Music interface is checked through
        // that class here.
        return ((AndroidMusic) music).player.isPlaying();
    }

    private void relaunchToMenu() {
        controller.pause().stop().destroy();
        launchToMenu();
    }

    /** From the ready screen, a tap in mid-field starts the run. */
    private void startRun() {
        // 68 is half of the 136-unit world width; the assertion confirms that the tap started the
        // run.
        tapAt(68, game().screenHeight);
        assertEquals(GameController.GameState.RUNNING, game().state);
    }

    private void backIs(GameController.GameState expected) {
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(expected, game().state);
    }
}
