/*
 * Holds the game's screen state and chosen difficulty mode, builds the bird, pipe manager and
 * ground, and turns menu, shop, pause and settings actions into state changes, music changes and
 * writes to the shared game-state singleton and its preferences. Each mode setter stops the
 * current track, loads that mode's high score, music and pipe parameters, rebuilds the pipes and
 * ends in READY through setReady. Coins are kept in a local field, capped at 99999, and copied
 * back to the singleton after each purchase. The renderer and hud fields are not set by the
 * constructor, so they must be assigned before any method that uses them runs.
 */
package app.render;

import android.media.MediaPlayer;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidMusic;

import com.badlogic.gdx.math.Rectangle;

import d.b.a.b.a.s;
import flappy.settings.Settings;
import app.game.core.GameGame;
import game.entity.Bird;
import game.entity.PipeManager;

public class GameController {

	/**
	 * Picks the pipe parameters, music track and high score that the matching setter loads; mode
	 * stays null until one of those setters runs.
	 */
	public enum Mode {
		EASY, NORMAL, HARD, RGB, NIGHTMARE, FAST, WHITE;
	}

	/**
	 * Each is... check tests one of these values, and previousState holds one of them for resume.
	 */
	public enum GameState {
		MENU, SHOP_HAT, SHOP_FLAG, SHOP_ACC, INST, UNLOCK, SELECT, READY, RUNNING, GAME_OVER, HIGH_SCORE, PAUSE, SETTINGS;
	}

	private static final int X_COORD = 33;
	/**
	 * Base value for pipes.setGap: easy, fast, normal and white use 45, RGB uses 43, nightmare 41
	 * and hard 39.
	 */
	private static final int START_GAP = 45;

	/**
	 * Each mode's SPACING and OFFSET are copied into the pipe manager, its GAP goes into both
	 * minGap and maxGap so the range is a single value, and BASEY goes to setBaseY; hard and
	 * nightmare have no BASEY, skip setBaseY and keep whatever base height the pipes already had.
	 */
	private static final int EASY_SPACING = 10;
	private static final int EASY_OFFSET = 5;
	private static final int EASY_GAP = 5;
	private static final int EASY_BASEY = 22;

	private static final int FAST_SPACING = 5;
	private static final int FAST_OFFSET = 3;
	private static final int FAST_GAP = 8;
	private static final int FAST_BASEY = 22;

	private static final int HARD_SPACING = 3;
	private static final int HARD_OFFSET = 0;
	private static final int HARD_GAP = 8;

	private static final int NIGHTMARE_SPACING = 2;
	private static final int NIGHTMARE_OFFSET = 0;
	private static final int NIGHTMARE_GAP = 8;

	private static final int RGB_SPACING = 5;
	private static final int RGB_OFFSET = 3;
	private static final int RGB_GAP = 5;
	private static final int RGB_BASEY = 22;

	private static final int WHITE_SPACING = 7;
	private static final int WHITE_OFFSET = 3;
	private static final int WHITE_GAP = 5;
	private static final int WHITE_BASEY = 22;

	private static final int NORMAL_SPACING = 7;
	private static final int NORMAL_OFFSET = 3;
	private static final int NORMAL_GAP = 5;
	private static final int NORMAL_BASEY = 22;

	/**
	 * Written only by openInstructions, openSettings and openUnlock, and restored by resume.
	 */
	public GameState previousState;
	public GameState state;
	public Mode mode;
	public Bird bird;
	public PipeManager pipes;

	public long startTime;
	public long lastUpdate;
	public int screenHeight;
	public int score = 0;
	/**
	 * restart flips day and night when this equals 8 and then zeroes it.
	 */
	public int ticks;

	public Rectangle ground;
	/**
	 * update turns this into the bird's bob through sin(phase * 7).
	 */
	public float phase = 0.0f;
	public GameRenderer renderer;
	public int highScore = 0;
	/**
	 * Local coin count, capped at 99999 by the constructor and addScore; purchases push the new
	 * value to the singleton with setCoins.
	 */
	public int coins;

	public GameGame hud;
	/**
	 * This initializer runs before the constructor body, so music already points at the menu track
	 * when the constructor decides whether to play it.
	 */
	public Music music = flappy.game.state.GameState.getInstance().menuMusic;

	public boolean isEasy() {
		return mode == Mode.EASY;
	}

	public boolean isFast() {
		return mode == Mode.FAST;
	}

	public boolean isGameOver() {
		return state == GameState.GAME_OVER;
	}

	public boolean isHard() {
		return mode == Mode.HARD;
	}

	public boolean isHighScore() {
		return state == GameState.HIGH_SCORE;
	}

	public boolean isInstructions() {
		return state == GameState.INST;
	}

	public boolean isMenu() {
		return state == GameState.MENU;
	}

	public boolean isNightmare() {
		return mode == Mode.NIGHTMARE;
	}

	public boolean isNormal() {
		return mode == Mode.NORMAL;
	}

	public boolean isPaused() {
		return state == GameState.PAUSE;
	}

	public boolean isRgb() {
		return mode == Mode.RGB;
	}

	public boolean isReady() {
		return state == GameState.READY;
	}

	public boolean isRunning() {
		return state == GameState.RUNNING;
	}

	public boolean isSelect() {
		return state == GameState.SELECT;
	}

	public boolean isSettings() {
		return state == GameState.SETTINGS;
	}

	public boolean isShopAccessory() {
		return state == GameState.SHOP_ACC;
	}

	public boolean isShopFlag() {
		return state == GameState.SHOP_FLAG;
	}

	public boolean isShopHat() {
		return state == GameState.SHOP_HAT;
	}

	public boolean isUnlock() {
		return state == GameState.UNLOCK;
	}

	public boolean isWhite() {
		return mode == Mode.WHITE;
	}

	public GameController(int screenHeight) {

		if (Settings.yesMusic && music != null) {
			music.play();
		}

		state = GameState.MENU;
		startTime = System.currentTimeMillis();
		this.screenHeight = screenHeight;
		ticks = 0;

		// Example with screenHeight 100: the bird starts at 95, and both the pipe manager and the
		// ground rectangle sit at 166, with the ground 137 wide and 11 tall.
		bird = new Bird((float) X_COORD, screenHeight - 5, 17, 12);

		pipes = new PipeManager(this, (float) (screenHeight + 66));

		ground = new Rectangle(0.0f, (float) (screenHeight + 66), 137.0f, 11.0f);

		bird.hat = flappy.game.state.GameState.getInstance().hatItem;
		bird.flag = flappy.game.state.GameState.getInstance().flagItem;
		bird.accessory = flappy.game.state.GameState.getInstance().accItem;
		// Stored coins are read under the key "coins" with 0 as default; a stored value above
		// 99999 is clamped and written back so both copies agree.
		coins = ((s) flappy.game.state.GameState.getInstance().preferences).a.getInt("coins", 0);
		if (coins > 99999) {
			coins = 99999;
			flappy.game.state.GameState.getInstance().setCoins(99999);
		}
	}

	/**
	 * Adds increment to the score and then adds coins, flashing the renderer with the amount
	 * added, only while coins are below 99999.
	 */
	public void addScore(int increment, int coin) {

		score += increment;

		// in fast mode the coins depend on the score, not on the passed value
		if (isFast() && coins < 99999 && score < 5) {
			coins++;

			renderer.startFlash(1);
		} else if (isFast() && coins < 99999 && score < 15) {
			coins = coins + 3;

			renderer.startFlash(3);
		} else if (isFast() && coins < 99999 && score >= 15) {
			coins = coins + 5;
			renderer.startFlash(5);
		}else if(coins < 99999) {
			coins = (coins + coin);


			renderer.startFlash(coin);
		}

		// The branches check the cap only before adding, so 99998 plus 5 gives 100003 and this
		// brings it back to 99999.
		if (coins > 99999) {
			coins = 99999;
		}
	}

	/**
	 * Records the accessory at accIndex through the preferences object, marks it unlocked in the
	 * singleton, calls b() on the preferences, then deducts getAccPrice and pushes the new total
	 * with setCoins.
	 */
	public void buyAccessory() {
		((s) flappy.game.state.GameState.getInstance().preferences).a(
				flappy.game.state.GameState.getInstance().accNames.get(flappy.game.state.GameState.getInstance().accIndex),
				true);
		flappy.game.state.GameState.getInstance().accUnlocked.set(flappy.game.state.GameState.getInstance().accIndex, true);
		((s) flappy.game.state.GameState.getInstance().preferences).b();
		coins = (coins - flappy.game.state.GameState.getInstance().getAccPrice());
		flappy.game.state.GameState.getInstance().setCoins(coins);
	}

	/**
	 * Same sequence as buyAccessory, using the flag index, names, unlocked list and price.
	 */
	public void buyFlag() {
		((s) flappy.game.state.GameState.getInstance().preferences).a(
				flappy.game.state.GameState.getInstance().flagNames.get(flappy.game.state.GameState.getInstance().flagIndex),
				true);
		flappy.game.state.GameState.getInstance().flagUnlocked.set(flappy.game.state.GameState.getInstance().flagIndex, true);
		((s) flappy.game.state.GameState.getInstance().preferences).b();
		coins = (coins - flappy.game.state.GameState.getInstance().getFlagPrice());
		flappy.game.state.GameState.getInstance().setCoins(coins);
	}

	/**
	 * Same sequence as buyAccessory, using the hat index, names, unlocked list and price.
	 */
	public void buyHat() {
		((s) flappy.game.state.GameState.getInstance().preferences).a(
				flappy.game.state.GameState.getInstance().hatNames.get(flappy.game.state.GameState.getInstance().hatIndex), true);
		flappy.game.state.GameState.getInstance().hatUnlocked.set(flappy.game.state.GameState.getInstance().hatIndex, true);
		((s) flappy.game.state.GameState.getInstance().preferences).b();
		coins = (coins - flappy.game.state.GameState.getInstance().getHatPrice());
		flappy.game.state.GameState.getInstance().setCoins(coins);
	}

	/**
	 * Stores "vacio" as the chosen accessory and gives the bird the shared emptyItem so the change
	 * shows at once; clearFlag and clearHat do the same for their slots.
	 */
	public void clearAccessory() {
		flappy.game.state.GameState.getInstance().setAcc("vacio");
		bird.accessory = flappy.game.state.GameState.getInstance().emptyItem;
	}

	public void clearFlag() {
		flappy.game.state.GameState.getInstance().setFlag("vacio");
		bird.flag = flappy.game.state.GameState.getInstance().emptyItem;
	}

	public void clearHat() {
		flappy.game.state.GameState.getInstance().setHat("vacio");
		bird.hat = flappy.game.state.GameState.getInstance().emptyItem;
	}

	/**
	 * Bobs the bird and keeps each background and grass pair joined after they move.
	 */
	public final void update(float delta) {

		// bob the bird around its base height
		float heightUp = (float) Math.sin(phase * 7.0f);
		// Keeps position.b within baseY minus 2 to baseY plus 2; phase 0 gives exactly baseY.
		bird.position.b = heightUp * 2.0f + bird.baseY;

		pipes.bgFirst.update(delta);
		pipes.bgSecond.update(delta);
		pipes.grassFirst.update(delta);
		pipes.grassSecond.update(delta);

		// Once both segments of a pair have updated, the first that reports active is placed at
		// the other's x; only one segment per pair moves in a call.
		if (pipes.bgFirst.active) {
			pipes.bgFirst.setX(pipes.bgSecond.getX());
		} else if (pipes.bgSecond.active) {
			pipes.bgSecond.setX(pipes.bgFirst.getX());
		}
		if (pipes.grassFirst.active) {
			pipes.grassFirst.setX(pipes.grassSecond.getX());
		} else if (pipes.grassSecond.active) {
			pipes.grassSecond.setX(pipes.grassFirst.getX());
		}
	}

	/**
	 * Makes the name currently selected in the shop the equipped one, then copies the singleton's
	 * item back onto the bird; equipFlag and equipHat follow the same order.
	 */
	public void equipAccessory() {
		flappy.game.state.GameState.getInstance().setAcc(flappy.game.state.GameState.getInstance().getAccName());
		bird.accessory = flappy.game.state.GameState.getInstance().accItem;
	}

	public void equipFlag() {
		flappy.game.state.GameState.getInstance().setFlag(flappy.game.state.GameState.getInstance().getFlagName());
		bird.flag = flappy.game.state.GameState.getInstance().flagItem;
	}

	public void equipHat() {
		flappy.game.state.GameState.getInstance().setHat(flappy.game.state.GameState.getInstance().getHatName());
		bird.hat = flappy.game.state.GameState.getInstance().hatItem;
	}

	public GameGame getHud() {
		return hud;
	}

	public void goToSelect() {
		state = GameState.SELECT;
	}

	/**
	 * Slot 0 of each array gets the blue pipe and slot 1 the red one, looked up by name in the
	 * atlas, before the theme textures load.
	 */
	public void loadPipeImages() {

		renderer.topPipeUpTextures[0] = flappy.game.state.GameState.getInstance().textureAtlas.a("topPipeBlueUp");
		renderer.topPipeUpTextures[1] = flappy.game.state.GameState.getInstance().textureAtlas.a("topPipeRedUp");

		renderer.topPipeTextures[0] = flappy.game.state.GameState.getInstance().textureAtlas.a("topPipeBlue");
		renderer.topPipeTextures[1] = flappy.game.state.GameState.getInstance().textureAtlas.a("topPipeRed");

		renderer.loadThemeTextures();
	}

	/**
	 * Saves the current state so resume can return to it.
	 */
	public void openInstructions() {
		previousState = state;
		state = GameState.INST;

	}

	/**
	 * Stops the current track before music is reassigned so it does not keep playing, then starts
	 * the menu music, shows the banner and enters SELECT.
	 */
	public void openSelect() {
		renderer.fadeToColor(0, 0, 0, 1);
		if (Settings.yesMusic && music != null) {
			music.stop();
		}

		music = flappy.game.state.GameState.getInstance().menuMusic;
		if (Settings.yesMusic && music != null) {
			music.play();
		}

		hud.difficulty.setBannerVisible(true);
		state = GameState.SELECT;

	}

	public void openSettings() {
		previousState = state;
		state = GameState.SETTINGS;
	}

	/**
	 * The shop openers do not record previousState, unlike settings, instructions and unlock.
	 */
	public void openShopAccessory() {
		state = GameState.SHOP_ACC;

	}

	public void openShopFlag() {
		state = GameState.SHOP_FLAG;

	}

	public void openShopHat() {
		state = GameState.SHOP_HAT;

	}

	public void openUnlock() {
		previousState = state;
		state = GameState.UNLOCK;
	}

	/**
	 * Pauses the track and shows the banner; previousState is left as it was.
	 */
	public void pause() {
		if (Settings.yesMusic && music != null) {
			music.pause();
		}

		hud.difficulty.setBannerVisible(true);
		state = GameState.PAUSE;
	}

	/**
	 * Unlocks the selected mode, saves it through the preferences, deducts getModePrice and pushes
	 * the new total.
	 */
	public void purchaseSelected() {
		((s) flappy.game.state.GameState.getInstance().preferences)
				.a(flappy.game.state.GameState.getInstance().selectedMode, true);
		// selectedMode must be in modeNames, or indexOf returns -1 and List.set throws
		// IndexOutOfBoundsException.
		flappy.game.state.GameState.getInstance().modeUnlocked.set(
				flappy.game.state.GameState.getInstance().modeNames.indexOf(flappy.game.state.GameState.getInstance().selectedMode),
				true);
		((s) flappy.game.state.GameState.getInstance().preferences).b();
		coins = (coins - flappy.game.state.GameState.getInstance().getModePrice());
		flappy.game.state.GameState.getInstance().setCoins(coins);
		// Only "rgb" and "nightmare" switch into the mode at once; any other purchase only unlocks
		// it.
		if (flappy.game.state.GameState.getInstance().selectedMode.equals("rgb")) {
			setRgb();
			state = GameState.READY;
		}
		if (flappy.game.state.GameState.getInstance().selectedMode.equals("nightmare")) {
			setNightmare();
			state = GameState.READY;
		}
	}

	/**
	 * Passes the score, the loaded high score and the current mode to the hud for sharing.
	 */
	public void reportScore() {
		hud.difficulty.shareScore(score, highScore, mode);
	}

	/**
	 * Zeroes the score, may swap day and night, resets the bird, rebuilds the pipes and enters
	 * READY.
	 */
	public void restart() {
		score = 0;

		// every 8th restart switches between day and night
		if (ticks == 8) {
			ticks = 0;
			flappy.game.state.GameState.getInstance().dayMode = !flappy.game.state.GameState.getInstance().dayMode;
			((s) flappy.game.state.GameState.getInstance().preferences).a();
			((s) flappy.game.state.GameState.getInstance().preferences).b.putBoolean("day", flappy.game.state.GameState.getInstance().dayMode);
			((s) flappy.game.state.GameState.getInstance().preferences).b();
			// Nightmare skips the reload so the night textures loaded by setNightmare stay in
			// place.
			if (!isNightmare()) {
				renderer.loadThemeTextures();
			}
		}

		// Clears any flash tint left over from the previous run.
		renderer.flashTint.alpha = 0.0f;

		// Resets the bird to its starting condition: start height, no velocity, gravity 460, alive
		// and not crashed, every animation counter at 0, and no colour changes or shields counted
		// yet, since the last run's were saved at its game over.
		bird.rotation = 0.0f;
		bird.position.b = screenHeight - 5;
		bird.velocity.a = 0.0f;
		bird.velocity.b = 0.0f;
		bird.gravity = 460.0f;
		bird.alive = true;
		bird.flapCount = 0;
		bird.crashed = false;
		bird.flagTick = 0;
		bird.flagFrame = 0;
		bird.animationTick = 0;
		bird.animationFrame = 0;
		bird.colorChanges = 0;
		bird.colorChangesRgb = 0;
		bird.shieldCount = 0;

		// Pipes are rebuilt before READY so the next run starts on a new layout.
		pipes.build();
		setReady();
	}

	/**
	 * Restores previousState, playing the music only when that state is not PAUSE. Example: pause,
	 * then openSettings, stores PAUSE, so saveSettings returns to the paused screen with the music
	 * still paused.
	 */
	public void resume() {
		if (previousState == GameState.PAUSE) {

		} else {
			if (Settings.yesMusic && music != null) {
				music.play();
			}
		}
		state = previousState;
	}

	/**
	 * Updates the global flags, saves each one in its own preferences round under its own key,
	 * then returns through resume to the screen that opened settings.
	 */
	public void saveSettings(boolean flapOnFlip, boolean soundEnabled, boolean musicEnabled) {
		Settings.yesFlapOnFlip = flapOnFlip;
		Settings.yesSound = soundEnabled;
		Settings.yesMusic = musicEnabled;

		s preferences = (s) flappy.game.state.GameState.getInstance().preferences;
		preferences.a();
		preferences.b.putBoolean("flapOnFlip", Settings.yesFlapOnFlip);
		preferences.b();

		s preferences2 = (s) flappy.game.state.GameState.getInstance().preferences;
		preferences2.a();
		preferences2.b.putBoolean("soundEnabled", Settings.yesSound);
		preferences2.b();

		s preferences3 = (s) flappy.game.state.GameState.getInstance().preferences;
		preferences3.a();
		preferences3.b.putBoolean("musicEnabled", Settings.yesMusic);
		preferences3.b();

		resume();
	}

	/**
	 * The old track is stopped first because music is reassigned to this mode's track, which plays
	 * at the end once the pipes are ready.
	 */
	public void setEasy() {

		if (Settings.yesMusic && music != null) {
			music.stop();
		}

		highScore = flappy.game.state.GameState.getInstance().getHighScoreEasy();

		music = flappy.game.state.GameState.getInstance().easyMusic;

		// Pipe variants set by the mode setters: easy 1, normal 2, RGB and white 3, hard 5,
		// nightmare 7.
		pipes.variant = 1;

		mode = Mode.EASY;
		pipes.spacing = EASY_SPACING;
		pipes.offset = EASY_OFFSET;
		pipes.minGap = EASY_GAP;
		pipes.maxGap = EASY_GAP;
		// reset, setGap, setBaseY and then build, so the pipes are built only after every
		// parameter for the mode is set.
		pipes.reset(false);
		pipes.setGap(START_GAP);
		pipes.setBaseY(EASY_BASEY);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	/**
	 * Fast sets no variant and keeps the one left by the previous mode.
	 */
	public void setFast() {

		if (Settings.yesMusic && music != null) {
			music.stop();
		}

		highScore = flappy.game.state.GameState.getInstance().getHighScoreFast();
		music = flappy.game.state.GameState.getInstance().fastMusic;
		mode = Mode.FAST;
		pipes.spacing = FAST_SPACING;
		pipes.offset = FAST_OFFSET;
		pipes.minGap = FAST_GAP;
		pipes.maxGap = FAST_GAP;
		pipes.reset(false);
		pipes.setGap(START_GAP);
		pipes.setBaseY(FAST_BASEY);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	/**
	 * Hard uses a gap of 39 and does not call setBaseY.
	 */
	public void setHard() {
		if (Settings.yesMusic && music != null) {
			music.stop();
		}
		highScore = flappy.game.state.GameState.getInstance().getHighScoreHard();
		music = flappy.game.state.GameState.getInstance().hardMusic;

		pipes.variant = 5;

		mode = Mode.HARD;
		pipes.spacing = HARD_SPACING;
		pipes.offset = HARD_OFFSET;
		pipes.minGap = HARD_GAP;
		pipes.maxGap = HARD_GAP;
		pipes.reset(false);
		pipes.setGap(START_GAP - 6);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	/**
	 * Nightmare alone calls reset(true), and loads the night textures before the pipes are built;
	 * its gap is 41 and it does not call setBaseY.
	 */
	public void setNightmare() {

		if (Settings.yesMusic && music != null) {
			music.stop();
		}

		music = flappy.game.state.GameState.getInstance().nightmareMusic;

		highScore = flappy.game.state.GameState.getInstance().getHighScoreNightmare();
		mode = Mode.NIGHTMARE;
		pipes.variant = 7;
		pipes.spacing = NIGHTMARE_SPACING;
		pipes.offset = NIGHTMARE_OFFSET;
		pipes.minGap = NIGHTMARE_GAP;
		pipes.maxGap = NIGHTMARE_GAP;
		pipes.reset(true);
		renderer.loadNightVersionTextures();
		pipes.setGap(START_GAP - 4);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	public void setNormal() {

		if (Settings.yesMusic && music != null) {
			music.stop();
		}

		highScore = flappy.game.state.GameState.getInstance().getHighScore();
		music = flappy.game.state.GameState.getInstance().normalMusic;
		pipes.variant = 2;
		mode = Mode.NORMAL;
		pipes.spacing = NORMAL_SPACING;
		pipes.offset = NORMAL_OFFSET;
		pipes.minGap = NORMAL_GAP;
		pipes.maxGap = NORMAL_GAP;
		pipes.reset(false);
		pipes.setGap(START_GAP);
		pipes.setBaseY(NORMAL_BASEY);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	/**
	 * The shared last step of every mode setter and of restart: hides the banner, enters READY and
	 * fades the screen.
	 */
	public void setReady() {
		hud.difficulty.setBannerVisible(false);
		state = GameState.READY;
		renderer.fadeToColor(0, 0, 0, 1);
	}

	/**
	 * RGB uses a gap of 43; purchaseSelected calls this right after unlocking "rgb".
	 */
	public void setRgb() {
		if (Settings.yesMusic && music != null) {
			music.stop();
		}
		music = flappy.game.state.GameState.getInstance().rgbMusic;
		highScore = flappy.game.state.GameState.getInstance().getHighScoreRGB();
		mode = Mode.RGB;
		pipes.variant = 3;
		pipes.spacing = RGB_SPACING;
		pipes.offset = RGB_OFFSET;
		pipes.minGap = RGB_GAP;
		pipes.maxGap = RGB_GAP;
		pipes.reset(false);
		pipes.setGap(START_GAP - 2);
		pipes.setBaseY(RGB_BASEY);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	public void setRunning() {
		state = GameState.RUNNING;
	}

	/**
	 * White reuses the normal music and the variant 3 that RGB also uses.
	 */
	public void setWhite() {

		if (Settings.yesMusic && music != null) {
			music.stop();
		}

		highScore = flappy.game.state.GameState.getInstance().getHighScoreWhite();
		music = flappy.game.state.GameState.getInstance().normalMusic;
		mode = Mode.WHITE;
		pipes.variant = 3;
		pipes.spacing = WHITE_SPACING;
		pipes.offset = WHITE_OFFSET;
		pipes.minGap = WHITE_GAP;
		pipes.maxGap = WHITE_GAP;
		pipes.reset(false);
		pipes.setGap(START_GAP);
		pipes.setBaseY(WHITE_BASEY);
		pipes.build();
		setReady();
		if (Settings.yesMusic && music != null) {
			music.play();
		}
	}

	/**
	 * Switches to the menu track, restarts it only when it is not already playing, shows the
	 * banner and enters MENU.
	 */
	public void showMenu() {
		music = flappy.game.state.GameState.getInstance().menuMusic;

		if (Settings.yesMusic && music != null) {
			// music must be an AndroidMusic here or the cast throws ClassCastException. A null
			// player, or an exception from isPlaying (printed), counts as not playing, so play is
			// called.
			MediaPlayer player = ((AndroidMusic) music).player;
			boolean playing = false;
			if (player != null) {
				try {
					playing = player.isPlaying();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!playing) {
				music.play();
			}
		}

		hud.difficulty.setBannerVisible(true);
		state = GameState.MENU;
	}

	/**
	 * Plays the current track, hides the banner and enters RUNNING.
	 */
	public void start() {
		if (Settings.yesMusic && music != null) {
			music.play();
		}

		hud.difficulty.setBannerVisible(false);
		state = GameState.RUNNING;
	}
}
