/*
 * Checks the game's links to outside services: sign-in, leaderboards, achievements, sharing, the
 * rate dialog and the ads. Each test presses buttons on the game view, then reads the activities
 * Robolectric's shadow recorded as started. It also reads the lists and counters on k, f and the
 * other static fields the assertions use. play and playAgain bring rounds to game over quickly,
 * and play backdates startTime so that a forced score is kept as a new best. As the assertions
 * show, request code 9001 is sign-in, 9002 achievements, 9003 all leaderboards and 9004 a single
 * board.
 */
package com.brariro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.brariro.flipbird.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.stream.Collectors;

import app.render.GameController;
import app.widget.ToggleButton;
import d.d.b.a.h.k;
import d.d.b.a.i.h.f;
import flappy.game.state.GameState;

/** Sign-in, leaderboards, achievements, sharing, rating and ads, each started from the game. */
public class ServicesTest extends GameTestBase {

    /**
     * Store page link appended to the share texts and opened by the rate dialog.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.brariro.flipbird";
    /**
     * Achievement ids, named for what each is expected to unlock.
     */
    private static final String PIPES_25 = "CgkIoqmlgusLEAIQBg";
    private static final String COLOR_CHANGES_50 = "CgkIoqmlgusLEAIQBw";

    @Test
    public void aSignInResultSignsInPushesTheBestsAndRepeatsTheParkedCall() {
        launchToMenu();
        GameState state = GameState.getInstance();
        // Each best is different, so all seven submissions can be told apart by score.
        state.setHighScore(1);
        state.setHighScoreEasy(2);
        state.setHighScoreHard(3);
        state.setHighScoreRGB(4);
        state.setHighScoreFast(5);
        state.setHighScoreNightmare(6);
        state.setHighScoreWhite(7);
        // Twenty-five pipes is the count behind the PIPES_25 unlock checked below.
        prefs().putInt("nmbPipes", 25).commit();

        // While signed out, the leaderboard button starts sign-in first and parks its own call.
        tap(input().leaderboardPanelButton);
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        assertEquals(d.d.b.a.b.a.a.a.h.ACTION_SIGN_IN, signIn.intent.getAction());
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, account("player@example.com"));

        assertEquals("player@example.com", a.a.a.a.c_2.signedIn.email);
        // Signing in sends all seven bests, each to its own board.
        assertEquals(7, k.submitted.size());
        assertEquals(7, k.submitted.stream().map(score -> score.leaderboardId).distinct().count());
        assertEquals(Set.of(1L, 2L, 3L, 4L, 5L, 6L, 7L), k.submitted.stream().map(score -> score.score).collect(Collectors.toSet()));
        assertEquals(Set.of(PIPES_25), f.unlocked);
        // The parked leaderboard call is started once sign-in succeeds.
        IntentForResult parked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9003, parked.requestCode);
        assertEquals(d.d.b.a.h.i.ACTION, parked.intent.getAction());

        // Clearing the field signs out, so the achievements button also goes through sign-in and
        // is replayed afterwards.
        a.a.a.a.c_2.signedIn = null;
        tap(input().achievementsButton);
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, account("player@example.com"));
        parked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9002, parked.requestCode);
        assertEquals(d.d.b.a.h.h.ACTION, parked.intent.getAction());
    }

    @Test
    public void aCancelledOrEmptySignInResultShowsTheErrorToast() {
        launchToMenu();
        tap(input().achievementsButton);
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.errorlogin), ShadowToast.getTextOfLatestToast());

        tap(input().leaderboardPanelButton);
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        // An OK result that carries no account is treated like a cancellation.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.errorlogin), ShadowToast.getTextOfLatestToast());

        // Neither failure signs in, starts a parked call or submits anything.
        assertNull(a.a.a.a.c_2.signedIn);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(k.submitted.isEmpty());
    }

    @Test
    public void leaderboardsOpenFromTheMenuAndGameOverAndANewBestIsSubmittedToTheModesBoard() {
        launchToMenu();
        signInDirectly();
        tap(input().leaderboardPanelButton);
        IntentForResult all = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9003, all.requestCode);
        assertEquals(d.d.b.a.h.i.ACTION, all.intent.getAction());

        // The forced score of 7 ends as a new best in easy, and that best is submitted once.
        play(input().easyButton, 7);
        assertEquals(GameController.GameState.HIGH_SCORE, game().state);
        assertEquals(1, k.submitted.size());
        assertEquals(7, k.submitted.get(0).score);

        tap(input().leaderboardButton);
        IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        assertEquals(d.d.b.a.h.j.ACTION, board.intent.getAction());
        String easyBoard = board.intent.getStringExtra(d.d.b.a.h.j.EXTRA_LEADERBOARD_ID);
        assertNotNull(easyBoard);
        // The board that game over opens is the one that received the easy best.
        assertEquals("the new best goes to the board that game over opens", easyBoard, k.submitted.get(0).leaderboardId);
    }

    @Test
    public void achievementsOpenFromTheMenuAndUnlockOnLeavingTheShopsAndAfterGameOver() {
        launchToMenu();
        signInDirectly();
        tap(input().achievementsButton);
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9002, screen.requestCode);
        assertEquals(d.d.b.a.h.h.ACTION, screen.intent.getAction());

        // Both ways out of the shop (back, and the flag button then back) send the achievements
        // reached.
        prefs().putInt("nmbPipes", 25).commit();
        tap(input().shopButton);
        tap(input().backButton);
        assertEquals(Set.of(PIPES_25), f.unlocked);
        f.unlocked.clear();
        tap(input().shopButton);
        tap(input().flagButton);
        tap(input().backButton);
        assertEquals(Set.of(PIPES_25), f.unlocked);

        f.unlocked.clear();
        prefs().putInt("nmbColorChanges", 50).commit();
        // Game over with 50 colour changes unlocks that achievement alongside PIPES_25.
        play(input().easyButton, 0);
        assertTrue(f.unlocked.contains(PIPES_25));
        assertTrue(f.unlocked.contains(COLOR_CHANGES_50));
    }

    @Test
    public void whileSignedOutNoScoreOrAchievementIsSent() {
        launchToMenu();
        prefs().putInt("nmbPipes", 25).commit();
        tap(input().shopButton);
        tap(input().backButton);
        play(input().easyButton, 7);

        assertEquals(GameController.GameState.HIGH_SCORE, game().state);
        assertTrue(k.submitted.isEmpty());
        assertTrue(f.unlocked.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void theGameOverShareButtonsShareTheScoreText() {
        launchToMenu();
        GameState.getInstance().setHighScoreEasy(5);
        play(input().easyButton, 0);
        // Expected text built from score 0 and the easy best of 5.
        String text = "I scored 0 in FlipBird, my best is 5 (easy mode)";
        // Two packages that answer plain-text sends are registered; only the second matches the
        // tweet button's package.
        install("com.example.mail");
        install("com.twitter.android");

        tap(input().shareTwitterButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent tweet = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", tweet.getPackage());
        assertEquals(text + " " + STORE, tweet.getStringExtra(Intent.EXTRA_TEXT));
        // The chooser carries the one targeted intent and offers no further initial intents.
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);

        tap(input().shareFacebookButton);
        // The dialog's recorded entry holds the text as its quote and the store link as a separate
        // link.
        assertEquals(1, d.c.f.c.c_2.shown.size());
        assertEquals(text, d.c.f.c.c_2.shown.get(0).quote);
        assertEquals(STORE, d.c.f.c.c_2.shown.get(0).link.toString());

        tap(input().shareInstagramButton);
        chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // This button puts a newline and a space before the link, and the round stays on
        // GAME_OVER.
        assertEquals(text + "\n " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(GameController.GameState.GAME_OVER, game().state);
    }

    @Test
    public void withNoMatchingTwitterAppTheTweetOpensTheWebIntent() {
        launchToMenu();
        GameState.getInstance().setHighScoreEasy(5);
        play(input().easyButton, 0);
        // With no package matching the tweet button, it falls back to a VIEW intent for the web
        // tweet address carrying the text and link.
        install("com.example.mail");
        tap(input().shareTwitterButton);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.twitter.com/intent/tweet?text=I scored 0 in FlipBird, my best is 5 (easy mode) " + STORE,
                web.getDataString());
    }

    @Test
    public void theRateButtonAsksAndYesOpensTheStorePageWhileNoOnlyCloses() {
        launchToMenu();
        tap(input().rateButton);
        // One frame runs after the tap before the dialog is looked up and checked.
        frames(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.ratemessage), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // No only closes the dialog; nothing is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frames(1);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(input().rateButton);
        frames(1);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(1);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void theBannerShowsOnTheMenusAndHidesInPlay() {
        launchToMenu();
        assertEquals(View.VISIBLE, MainActivity.bannerAd.getVisibility());
        assertTrue(MainActivity.bannerAd.loaded);
        tap(input().playButton);
        frames(1);
        assertEquals(View.VISIBLE, MainActivity.bannerAd.getVisibility());
        tap(input().easyButton);
        frames(1);
        // The banner hides once a mode is chosen and stays hidden during play.
        assertEquals(View.GONE, MainActivity.bannerAd.getVisibility());
        tapAt(68, 40);
        tap(input().pauseButton);
        frames(1);
        assertEquals(View.VISIBLE, MainActivity.bannerAd.getVisibility());
        tap(input().resumeButton);
        frames(1);
        assertEquals(View.GONE, MainActivity.bannerAd.getVisibility());
        waitForGameOver();
        assertEquals(View.VISIBLE, MainActivity.bannerAd.getVisibility());

        tapAt(68, 20);
        tapAt(68, 40);
        tap(input().pauseButton);
        tap(input().menuButton);
        frames(1);
        assertEquals(GameController.GameState.MENU, game().state);
        // The menu reached from pause must also show the banner.
        assertEquals("banner on the menu reached from pause", View.VISIBLE, MainActivity.bannerAd.getVisibility());
    }

    @Test
    public void theInterstitialIsRequestedOnTheEighthGameOverAndShownOnAFifthOnlyOnceLoaded() {
        launchToMenu();
        play(input().easyButton, 0);
        for (int gameOver = 2; gameOver <= 13; gameOver++) {
            playAgain();
            // A load is requested from the eighth game over on, and the ad is shown at the
            // thirteenth, five later.
            assertEquals("loads after game over " + gameOver, gameOver >= 8 ? 1 : 0, d.d.b.a.a.i_2.loads);
            assertEquals("shows after game over " + gameOver, gameOver >= 13 ? 1 : 0, d.d.b.a.a.i_2.shows);
        }
        // After being shown, the ad no longer reports being loaded.
        assertFalse(MainActivity.interstitialAd.a_5.loaded);
    }

    // From the menu: Play, a mode, a tap to start; a score above 0 is made a new best in time.
    private void play(ToggleButton mode, int score) {
        tap(input().playButton);
        tap(mode);
        tapAt(68, 40);
        if (score > 0) {
            game().score = score;
            // Backdating by 60 s keeps the forced score under 1.5 points per second, so it is kept
            // as a best: 7 in 60 s is about 0.12.
            game().startTime = System.currentTimeMillis() - 60_000;
        }
        waitForGameOver();
    }

    // From the game-over screen: a tap restarts, another starts the run.
    private void playAgain() {
        tapAt(68, 20);
        tapAt(68, 40);
        waitForGameOver();
    }

    private void waitForGameOver() {
        // Capped at 500 frames. The assertion then requires the round to have ended, either
        // plainly or with a new best.
        for (int i = 0; i < 500 && game().isRunning(); i++) {
            frames(1);
        }
        assertTrue(game().isGameOver() || game().isHighScore());
        frames(1);
    }

    private void signInDirectly() {
        // Setting the field directly skips the sign-in screens.
        a.a.a.a.c_2.signedIn = new GoogleSignInAccount("player@example.com");
    }

    private static Intent account(String name) {
        return new Intent().putExtra(d.d.b.a.b.a.a.a.h.EXTRA_ACCOUNT, name);
    }

    private android.content.SharedPreferences.Editor prefs() {
        // Each call returns a new editor, so each chain must end in commit for the value to be
        // stored.
        return activity.getSharedPreferences("FlipBird", 0).edit();
    }

    private static Intent sendText() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain");
    }

    private void install(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        // Registers this package as an answer to a plain-text send, so the package manager lists
        // it when share targets are queried.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(sendText(), info);
    }
}
