/*
 * Hosts the game view built from GameGame in a RelativeLayout, with a banner fixed at the bottom,
 * and implements the Difficulty callbacks the game uses for leaderboards, achievements, score
 * submission, sharing, rating and ads. Banner and interstitial requests go through the static
 * handler as message codes, so callers only post a number. A leaderboard or achievements request
 * made while signed out is stored in pendingLeaderboardId and pendingAchievements, and sign-in
 * starts with request code 9001. onActivityResult then submits every stored high score, unlocks
 * achievements and replays the stored request. Game progress is read from the GameState singleton
 * and its preferences.
 */
package com.brariro.start;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.brariro.flipbird.R;

import d.b.a.b.a.s;
import d.c.d.m;
import d.c.d.n;
import d.c.f.a.w;
import d.c.f.b.k;
import d.c.f.c.c_2;
import d.c.j;
import d.d.b.a.a.d_2;
import d.d.b.a.a.e_2;
import d.d.b.a.a.f_2;
import d.d.b.a.a.i_2;
import d.d.b.a.b.a.a.b_2;
import d.d.b.a.b.a.a.i;
import d.d.b.a.h.h;
import d.d.b.a.i.a.BZ;
import d.d.b.a.i.h.f;

import app.game.core.Difficulty;
import app.game.core.GameGame;
import app.game.core.MenuCallbacks;
import app.platform.AchievementLauncher;
import app.platform.LeaderboardLauncher;
import app.platform.RateDialog;
import app.platform.SignInLauncher;
import app.render.GameController.Mode;
import flappy.game.state.GameState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends AndroidApplication implements Difficulty {
	/**
	 * Static so that the static ScoreHandler and loadInterstitialAd can reach it. It is only
	 * assigned in onCreate.
	 */
	public static f_2 bannerAd;
	public static i_2 interstitialAd;
	public View gameView;
	public b_2 signInClient;
	/**
	 * Together with pendingAchievements, holds the request that sign-in interrupted.
	 * onActivityResult calls showAchievements when pendingAchievements is true and
	 * showLeaderboard(pendingLeaderboardId) when it is false.
	 */
	public String pendingLeaderboardId = "";
	public boolean pendingAchievements = true;

	// 0: hide banner, 1: show banner, 3: show interstitial if loaded, 4: load interstitial
	private static class ScoreHandler extends  Handler {
		public ScoreHandler(AchievementLauncher launcher) {
		}

		@Override
		public void handleMessage(Message m) {
			switch(m.what) {
				case 0:
					bannerAd.setVisibility( View.GONE);
					break;
				case 1:
					bannerAd.setVisibility( View.VISIBLE);
					break;
				case 3:
					// A show request that arrives while this check fails is dropped, not queued.
					// requestInterstitial, which posts code 4, has to run first.
					if(interstitialAd.a_5.b()) {
						interstitialAd.a_5.c();
					}
					break;
				case 4:
					loadInterstitialAd();
					break;
			}
		}
	}

	public c_2 shareDialog;
	/**
	 * One handler shared by all instances. setBannerVisible, showInterstitial and
	 * requestInterstitial only post codes to it.
	 */
	public static Handler handler = new ScoreHandler(null);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		BZ.a().a(getApplicationContext(), getResources().getString(R.string.admob_app_id), null, null);

		// onActivityResult looks up result callbacks here by request code, so the registry is
		// created before any result can arrive.
		callbackRegistry = new m();
		GoogleSignInOptions gso = new GoogleSignInOptions.a_2(
				GoogleSignInOptions.e).a(
				d.d.b.a.h.c_2.d_4).a();

		a.a.a.a.c_2.a(gso);

		// startSignInIntent reads its context and options back from this client, so it must be
		// built before any sign-in.
		this.signInClient = new b_2(this, gso);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		RelativeLayout layout = new RelativeLayout(this);
		// Passes this activity to the game, and the libGDX backend returns the view that renders
		// it.
		this.gameView = this.initializeForView(new GameGame(this), config);
		layout.addView(this.gameView);

		// The banner is centred and held against the bottom edge of the layout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);

		bannerAd = new f_2(this);
		interstitialAd = new i_2(this);

		// The banner stays hidden until setBannerVisible(true) posts code 1.
		bannerAd.setVisibility(View.GONE);
		bannerAd.setBackgroundColor(Color.TRANSPARENT);
		bannerAd.setAdSize(e_2.g);
		interstitialAd.a("INTERSTITIAL_AD_UNIT_ID");
		bannerAd.setAdUnitId("BANNER_AD_UNIT_ID");

		// Added after the game view, so RelativeLayout draws the banner over the game.
		layout.addView(bannerAd, params);

		// The request is built and loaded into the banner right away, while the banner is still
		// hidden.
		d_2.a_2 builder = new d_2.a_2();
		builder.a.d.add("05D81D3F4322088147A596A3BA367D0E");
		builder.a.d.add("T09300G0AF");
		d_2 add = builder.a();
		bannerAd.a(add);

		this.setContentView(layout);
	}

	public boolean isSignedIn() {
		// A non-null account counts as signed in. Each of leaderboards, achievements, unlocks and
		// score submission checks this first.
		return a.a.a.a.c_2.a(this) != null;
	}

	@Override
	public void showLeaderboard(String leaderboardId) {
		d.d.b.a.l.m taskResult;
		d.d.b.a.l.b_2<Intent> listener;
		// When signed out, the call is parked and the sign-in intent starts. onActivityResult
		// repeats it with pendingLeaderboardId once sign-in succeeds.
		if(this.isSignedIn()) {
			// A null id takes the second branch, whose request is built without an id. Both
			// branches get a task that yields an Intent, which the attached listener receives.
			if(leaderboardId != null) {
				d.d.b.a.h.d_2 client = d.d.b.a.h.c_2.b(this, a.a.a.a.c_2.a(this));
				taskResult = client.a(0, new d.d.b.a.h.j(client, leaderboardId));
				listener = new AchievementLauncher(this);
				taskResult.a(listener);
			} else {
				d.d.b.a.h.d_2 client = d.d.b.a.h.c_2.b(this, a.a.a.a.c_2.a(this));
				taskResult = client.a(0, new d.d.b.a.h.i(client));
				listener = new SignInLauncher(this);
				taskResult.a(listener);
			}
		} else {
			// The id may be null. It is stored as given and replayed after sign-in, where a null
			// again takes the branch without an id.
			this.pendingLeaderboardId = leaderboardId;
			this.pendingAchievements = false;
			this.startSignInIntent();
		}

	}

	@Override
	public void showAchievements() {
		if(this.isSignedIn()) {
			d.d.b.a.h.a_2 client = d.d.b.a.h.c_2.a(this, a.a.a.a.c_2.a(this));
			d.d.b.a.l.m taskResult = client.a(0, new h(client));
			LeaderboardLauncher listener = new LeaderboardLauncher(this);
			taskResult.a(listener);
		} else {
			// Marks that a successful sign-in result should continue with showAchievements, not
			// showLeaderboard.
			this.pendingAchievements = true;
			this.startSignInIntent();
		}

	}

	/**
	 * Does nothing while signed out. unlockAchievements reapplies unlocks from the stored counters
	 * after the next sign-in.
	 */
	public void unlockAchievement(final String achievementId) {
		if(this.isSignedIn()) {
			d.d.b.a.d.a.d_2 client = d.d.b.a.h.c_2.a(this, a.a.a.a.c_2.a(this));
			d.d.b.a.h.a.a_2 achievements = d.d.b.a.h.c_2.h;
			d.d.b.a.d.a.e apiClient = client.g;
			((f) achievements).a(apiClient, achievementId);
		}

	}

	@Override
	public void unlockAchievements() {
		if(this.isSignedIn()) {
			// Missing preference keys fall back to 0 or false, so a fresh install unlocks nothing
			// here.
			int score = GameState.getInstance().getHighScore();
			int pipecount = ((s)GameState.getInstance().preferences).a.getInt("nmbPipes", 0);
			int colorcount = ((s)GameState.getInstance().preferences).a.getInt("nmbColorChanges", 0);
			int colorcountgb = ((s)GameState.getInstance().preferences).a.getInt("nmbColorChangesRGB1", 0);
			boolean otherColor = ((s)GameState.getInstance().preferences).a.getBoolean("othercolor", false);
			int coins = ((s)GameState.getInstance().preferences).a.getInt("coins", 0);

			if(otherColor) {
				this.unlockAchievement("CgkIoqmlgusLEAIQAg");
			}

			// The checks are independent, so a pipecount of 1200 meets both the 25 and the 1000
			// thresholds but not 9001.
			if(pipecount >= 25) {
				this.unlockAchievement("CgkIoqmlgusLEAIQBg");
			}

			if(score >= 25) {
				this.unlockAchievement("CgkIoqmlgusLEAIQBA");
			}

			if(pipecount >= 1000) {
				this.unlockAchievement("CgkIoqmlgusLEAIQBQ");
			}

			if(score >= 10) {
				this.unlockAchievement("CgkIoqmlgusLEAIQAw");
			}

			if(colorcount >= 50) {
				this.unlockAchievement("CgkIoqmlgusLEAIQBw");
			}

			if(pipecount >= 9001) {
				this.unlockAchievement("CgkIoqmlgusLEAIQCA");
			}

			if(colorcountgb >= 50) {
				this.unlockAchievement("CgkIoqmlgusLEAIQDg");
			}

			if(coins >= 10000) {
				this.unlockAchievement("CgkIoqmlgusLEAIQDw");
			}

			boolean anyHatUnlocked = false;

			GameState gameState = GameState.getInstance();
			// Only indices 3 through size minus 2 are tested. With 8 entries that is 3 to 6, and
			// with 4 or fewer entries the loop never runs and no hat counts.
			for(int index = 3;
			    index < gameState.hatUnlocked.size() - 1;
			    ++index) {
				if(gameState.hatUnlocked.get(index).booleanValue()) {
					anyHatUnlocked = true;
					break;
				}
			}

			if(anyHatUnlocked) {
				this.unlockAchievement("CgkIoqmlgusLEAIQEg");
			}

			// Unlike the loop above, this check covers every entry. An empty list leaves
			// allHatsUnlocked true.
			boolean allHatsUnlocked = true;
			Iterator iterator = GameState.getInstance().hatUnlocked.iterator();

			while(iterator.hasNext()) {
				boolean unlocked = ((Boolean)iterator.next()).booleanValue();
				if(!unlocked) {
					allHatsUnlocked = false;
					break;
				}
			}

			if(allHatsUnlocked) {
				this.unlockAchievement("CgkIoqmlgusLEAIQEQ");
			}

		}
	}

	public void startSignInIntent() {
		Context context = this.signInClient.a_5;
		Intent intent;
		// The value from c() is mapped through the lookup array i.a at index c() - 1. Case 1 and
		// the default give the intent an explicit action, while case 2 keeps the intent as
		// returned.
		switch(i.a[this.signInClient.c()-1]) {
			case 1:
				GoogleSignInOptions gso = this.signInClient.c;
				d.d.b.a.b.a.a.a.h.a.a("getFallbackSignInIntent()");
				intent = d.d.b.a.b.a.a.a.h.a(context, gso);
				intent.setAction( "com.google.android.gms.auth.APPAUTH_SIGN_IN");
				break;
			case 2:
				intent = d.d.b.a.b.a.a.a.h.a(context, this.signInClient.c);
				break;
			default:
				GoogleSignInOptions gso2 = this.signInClient.c;
				d.d.b.a.b.a.a.a.h.a.a("getNoImplementationSignInIntent()");
				intent = d.d.b.a.b.a.a.a.h.a(context, gso2);
				intent.setAction( "com.google.android.gms.auth.NO_IMPL");
				break;
		}

		// Request code 9001 is the value onActivityResult matches to handle this sign-in result.
		this.startActivityForResult(intent, 9001);
	}

	public static j callbackRegistry;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// First looks in the registry's map for this request code, then falls back to the static
		// lookup in m. This runs for every request code, 9001 included, before the sign-in
		// handling below.
		m.a_2 taskResult =  ((m)callbackRegistry).b.get(requestCode);
		if(taskResult != null) {
			((w)taskResult).a(resultCode, intent);
		} else {
			taskResult =  m.a(Integer.valueOf(requestCode));
			if(taskResult != null) {
				((w)taskResult).a(resultCode, intent);
			}
		}
		d.d.b.a.l.m taskResult1;
		// Result of the sign-in intent started in startSignInIntent()
		if(requestCode == 9001) {
			// All three cases end in one task. A null result fails with Status.b. Success needs
			// both a successful status and a non-null account. Otherwise the task fails with the
			// status that was returned.
			d.d.b.a.b.a.a.d_2 result = d.d.b.a.b.a.a.a.h.a(intent);
			if(result == null) {
				Status status = Status.b;
				taskResult1 = d.d.b.a.d.g.b_2.a(a.a.a.a.c_2.a(status));
			} else if(result.a().b() && result.b() != null) {
				GoogleSignInAccount account = result.b();
				taskResult1 = new d.d.b.a.l.m();
				taskResult1.a(account);
			} else {
				Status status = result.a();
				taskResult1 = d.d.b.a.d.g.b_2.a(a.a.a.a.c_2.a(status));
			}

			// On success the seven stored high scores go to their leaderboards first, then
			// achievements are unlocked, and only then is the stored request replayed.
			if(taskResult1.c()) {

				this.submitScore(GameState.getInstance().getHighScore(), "CgkIoqmlgusLEAIQFg");
				this.submitScore(GameState.getInstance().getHighScoreEasy(), "CgkIoqmlgusLEAIQFQ");
				this.submitScore(GameState.getInstance().getHighScoreHard(), "CgkIoqmlgusLEAIQDQ");
				this.submitScore(GameState.getInstance().getHighScoreRGB(), "CgkIoqmlgusLEAIQDA");
				this.submitScore(GameState.getInstance().getHighScoreFast(), "CgkIoqmlgusLEAIQEw");
				this.submitScore(GameState.getInstance().getHighScoreNightmare(), "CgkIoqmlgusLEAIQEA");
				this.submitScore(GameState.getInstance().getHighScoreWhite(), "CgkIoqmlgusLEAIQFA");
				unlockAchievements();
				// pendingAchievements starts as true, so unless a leaderboard request set it to
				// false, a successful sign-in opens achievements.
				if(!this.pendingAchievements) {
					this.showLeaderboard(this.pendingLeaderboardId);
				} else {
					this.showAchievements();
				}
			} else {
				// After a failed sign-in the stored request is not replayed. It stays stored until
				// the next call overwrites it.
				Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.errorlogin), Toast.LENGTH_LONG).show();
			}
		}

	}

	@Override
	public void submitScore(int score, String leaderboardId) {
		if(this.isSignedIn()) {
			d.d.b.a.h.d_2 client = d.d.b.a.h.c_2.b(this, a.a.a.a.c_2.a(this));
			// No listener is attached, so the outcome is not observed. While signed out nothing is
			// sent, and the scores go out again after the next successful sign-in.
			client.a(1, new d.d.b.a.h.k(client, leaderboardId, score));
		}

	}

	@Override
	public void shareFacebook(final Integer tempScore, final Integer highscore, final Mode tempGamemode) {
		// Integer.equals compares values, so a score of 12 with a high score of 12 produces the
		// new-highscore wording.
		String highScoreText = this.buildScoreMessage(tempScore.equals(highscore), tempScore, highscore, tempGamemode);
		this.shareDialog = new c_2(this);

		k.a_2 contentBuilder = new k.a_2();
		contentBuilder.j = highScoreText;
		contentBuilder.a = Uri.parse("https://play.google.com/store/apps/details?id=com.brariro.flipbird");
		k content = contentBuilder.a();
		// If the dialog cannot show this content and the feature check also fails, the method
		// returns without showing anything or reporting an error.
		boolean canShow = c_2.b(k.class);
		if (!canShow) {
			n feature = c_2.c(k.class);
			canShow = feature != null && a.a.a.a.c_2.a(feature);
		}

		if (canShow) {
			this.shareDialog.a(content);
		}

	}

	@Override
	public void showRateDialog(MenuCallbacks owner) {
		// View.post runs the RateDialog on the UI thread, after the current message has been
		// handled.
		gameView.post(new RateDialog(this, owner));
	}

	@Override
	public void setBannerVisible(boolean visible) {
		// Only codes 1 and 0 are sent, which show or hide the banner in ScoreHandler.
		handler.sendEmptyMessage(visible ? 1 : 0);
	}

	@Override
	public void shareScore(final Integer tempScore, final Integer highscore, final Mode tempGamemode) {
		String shareBody = this.buildScoreMessage(tempScore.equals(highscore), tempScore, highscore, tempGamemode);
		// The store link is placed on its own line after the score message.
		shareBody = shareBody + "\n https://play.google.com/store/apps/details?id=com.brariro.flipbird";
		Intent sharingIntent = new Intent("android.intent.action.SEND");
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
		sharingIntent.putExtra("android.intent.extra.SUBJECT", this.getResources().getString(R.string.canyoubeatit));
		this.startActivity(Intent.createChooser(sharingIntent, "Share your score!"));
	}

	@Override
	public void tweetScore(final Integer tempScore, final Integer highscore, final Mode tempGamemode) {
		List<Intent> targetedShareIntents = new ArrayList<>();
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		String highScoreText = this.buildScoreMessage(tempScore.equals(highscore), tempScore, highscore, tempGamemode);
		highScoreText = highScoreText + " https://play.google.com/store/apps/details?id=com.brariro.flipbird";
		// If no app handles a text/plain SEND intent, the method starts nothing at all.
		List resolveInfo = this.getPackageManager().queryIntentActivities(intent, 0);
		if(!resolveInfo.isEmpty()) {
			Iterator iterator = resolveInfo.iterator();
			String packageName;

			// Offer only apps whose package name looks like a Twitter client
			while(iterator.hasNext()) {
				ResolveInfo info = (ResolveInfo)iterator.next();
				// Each matching app gets its own intent aimed at its package, all carrying the
				// same text.
				if(info.activityInfo.packageName.contains("twitter") || info.activityInfo.packageName.contains("tweet") || info.activityInfo.packageName.contains("touiteur") || info.activityInfo.packageName.contains("twe")) {
					packageName = info.activityInfo.packageName;
					Intent targetedShareIntent = new Intent("android.intent.action.SEND");
					targetedShareIntent.setType("text/plain");
					targetedShareIntent.putExtra("android.intent.extra.TEXT", highScoreText);
					targetedShareIntent.setPackage( packageName);
					targetedShareIntents.add(targetedShareIntent);
				}
			}

			if(!targetedShareIntents.isEmpty()) {
				packageName = this.getResources().getString(R.string.share);
				// The first matching intent becomes the chooser's main target and the rest go in
				// as INITIAL_INTENTS, so each matching app appears once.
				Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), packageName);
				chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])targetedShareIntents.toArray(new Parcelable[0]));
				this.startActivity(chooserIntent);
			} else {
				// When no app matches, the message is appended to the web address as is and opened
				// with a VIEW intent.
				String tweetUrl = "http://www.twitter.com/intent/tweet?text=" + highScoreText;
				Intent viewIntent = new Intent("android.intent.action.VIEW");
				viewIntent.setData(Uri.parse(tweetUrl));
				this.startActivity(viewIntent);
			}

		}
	}

	/**
	 * Example: no new high score, score 7 and high score 20 give gameover, 7, gameover2 and 20
	 * joined by spaces, and the mode's label is added at the end. A mode not listed, or null, adds
	 * no suffix.
	 */
	public final String buildScoreMessage(boolean newHighscore, Integer score, Integer highscore, Mode mode) {
		String messageText = "";
		if(newHighscore) {
			messageText = this.getResources().getString(R.string.highscore) + " " + score.toString();
		} else {
			messageText = this.getResources().getString(R.string.gameover) + " " + score.toString() + " " + this.getResources().getString(R.string.gameover2) + " " + highscore.toString();
		}

		if(mode == Mode.EASY) {
			messageText = messageText + " " + this.getResources().getString(R.string.easy);
		} else if(mode == Mode.NORMAL) {
			messageText = messageText + " " + this.getResources().getString(R.string.normal);
		} else if(mode == Mode.HARD) {
			messageText = messageText + " " + this.getResources().getString(R.string.hard);
		} else if(mode == Mode.RGB) {
			messageText = messageText + " " + this.getResources().getString(R.string.RGB);
		} else if(mode == Mode.NIGHTMARE) {
			messageText = messageText + " " + this.getResources().getString(R.string.nightmare);
		} else if(mode == Mode.FAST) {
			messageText = messageText + " " + this.getResources().getString(R.string.fast);
		} else if(mode == Mode.WHITE) {
			messageText = messageText + " " + this.getResources().getString(R.string.white);
		}

		return messageText;
	}

	@Override
	public void showInterstitial() {
		// Code 3 only shows an interstitial that is already loaded. requestInterstitial, code 4,
		// loads one.
		handler.sendEmptyMessage(3);
	}

	@Override
	public void requestInterstitial() {
		handler.sendEmptyMessage(4);

	}

	@Override
	public void onPause() {
		// The banner call comes before super here and in onDestroy, but after super in onResume.
		bannerAd.b();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		bannerAd.a();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		bannerAd.c();
	}

    /**
     * Static because ScoreHandler calls it for code 4. It relies on interstitialAd having been
     * assigned in onCreate.
     */
    public static void loadInterstitialAd() {
	d_2.a_2 builder = new d_2.a_2();
	builder.a.a("05D81D3F4322088147A596A3BA367D0E");
	d_2 interstitialRequest = builder.a();
	MainActivity.interstitialAd.a_5.a(interstitialRequest.a);
    }
}
