/*
 * Draws every screen of the game each frame from the state of a GameController. render clears the
 * screen and opens the sprite batch. It then runs at most one branch, chosen by the controller's
 * current state (running, ready, menu, game over, high score, paused, select, instructions, the
 * three shop tabs, settings or unlock), and closes the batch. While a fade is active it then lays
 * a tinted full-width rectangle over everything. The constructor builds one view-projection matrix
 * for both the sprite batch and the shape renderer, takes button objects from the input handler
 * and world objects from the controller, and looks up regions in the shared GameState atlas.
 * fadeToColor and startFlash start alpha tweens, and render advances them with its delta.
 */
package app.render;

import app.entity.Background;
import game.entity.Bird;
import app.entity.Grass;
import game.entity.Ground;
import game.entity.Pipe;
import game.entity.Shield;
import flappy.game.state.GameState;
import flappy.state.MenuInputHandler;
import app.tween.AlphaAccessor;
import app.tween.AlphaHolder;
import app.widget.ChoiceButton;
import app.widget.ToggleButton;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Frustum;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

import d.b.a.b.a.AndroidPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no world logic. Positions, colours, scores and coins are read from the bird, the pipe
 * objects and the controller, so each frame shows whatever those objects last held. The object
 * fields are assigned from other objects' fields, so they are the same instances, not copies.
 */
public class GameRenderer {
	/**
	 * Only r, g and b reach the overlay. fadeToColor sets alpha to 1, but render takes the
	 * overlay's alpha from fadeTint.
	 */
	public	Color fadeColor;
	
	/**
	 * fadeToColor tweens this from 1 towards 0. render draws the overlay and advances fadeTweens
	 * only while alpha is above 0, so a finished fade adds no work per frame.
	 */
	public	AlphaHolder	fadeTint = new AlphaHolder();
	
	/**
	 * Runs the fadeToColor tween; startFlash has its own, so neither stops the other.
	 */
	public TweenManager fadeTweens;
	/**
	 * Stays null until the first startFlash call. render touches it only when flashTint.alpha is
	 * above 0, and the constructor sets that alpha to 0, so the null is not reached before a flash
	 * starts.
	 */
	public TweenManager flashTweens;
	/**
	 * Alpha of the coin-gain label. While it is above 0, render shows the label and advances
	 * flashTweens.
	 */
	public AlphaHolder flashTint = new AlphaHolder();
	public GameController game;
	public SpriteBatch spriteBatch;
	public ShapeRenderer shapeRenderer;
	/**
	 * Most vertical placements below are offsets from this value; for example, the running score
	 * sits at screenHeight - 83 and the dirt fill at screenHeight + 66.
	 */
	public int screenHeight;
	public Bird bird;
	public Grass grassFirst;
	public Grass grassSecond;
	public Background bgFirst;
	public Background bgSecond;
	public Pipe pipe1;
	public Pipe pipe2;
	public Pipe pipe3;
	public Ground ground;
	public Shield shield;
	public TextureRegion bgTexture;
	/**
	 * Indexed by bird.color (0 blue, 1 red, 2 green, going by the atlas names) for the still frame
	 * in drawBird. The instructions screen uses entries 0 and 1 directly.
	 */
	public TextureRegion[] birdTextures;
	public TextureRegion shopTexture;
	public TextureRegion coinTexture;
	public TextureRegion shieldTexture;
	public TextureRegion barrierTexture;
	public Animation<TextureRegion> blueToRedFlipAnim;
	public Animation<TextureRegion> redToBlueFlipAnim;
	public Animation<TextureRegion> blueToGreenFlipAnim;
	public Animation<TextureRegion> redToGreenFlipAnim;
	public Animation<TextureRegion> greenToBlueFlipAnim;
	public Animation<TextureRegion> greenToRedFlipAnim;
	public TextureRegion grassTexture;
	/**
	 * Length 4, indexed by each pipe's barColor, so barColor must stay within 0 to 3.
	 */
	public TextureRegion[] barTextures;
	/**
	 * The constructor fills this in the same colour order as birdTextures. drawIdleBird always
	 * uses entry 0, whatever bird.color is.
	 */
	public List<Animation<TextureRegion>> birdAnimations;
	public TextureRegion settingsTexture;
	public TextureRegion settingsPanelTexture;
	public TextureRegion readyTexture;
	public TextureRegion pauseTexture;
	public TextureRegion tapTexture;
	public TextureRegion fbLogoTexture;
	public TextureRegion helpTexture;
	public TextureRegion selectTexture;
	public TextureRegion gameOverTexture;
	public TextureRegion highScoreTexture;
	public TextureRegion whiteTexture;
	public TextureRegion scoreboardTexture;
	public TextureRegion retryTexture;
	public TextureRegion shareOnTexture;
	public TextureRegion starTexture;
	public TextureRegion noStarTexture;
	public TextureRegion instructionsTapTexture;
	public TextureRegion flipButtonTexture;
	public TextureRegion doubleArrowTexture;
	public TextureRegion easyTexture;
	public TextureRegion hardTexture;
	public TextureRegion normalTexture;
	public TextureRegion rgbTexture;
	public TextureRegion fastTexture;
	public TextureRegion nightmareTexture;
	public TextureRegion bgColorTexture;
	public TextureRegion dirtColorTexture;
	/**
	 * Indexed by capColor, with length 4 like the bar array. loadNightVersionTextures replaces
	 * only entries 0 and 1, so entries 2 and 3 keep their constructor regions.
	 */
	public TextureRegion[] topPipeTextures;
	public TextureRegion[] topPipeUpTextures;
	/**
	 * Shown after a plus sign next to the bird while the flash lasts. Each startFlash call
	 * overwrites it.
	 */
	public int flashCoins;
	/**
	 * This and every button field below are read from the MenuInputHandler in the constructor. The
	 * handler and this renderer therefore work on the same button instances, and any state the
	 * handler sets on them is what gets drawn.
	 */
	public ToggleButton pauseButton;
	public ToggleButton saveButton;
	public ArrayList<ToggleButton> modeButtons;
	public ArrayList<ChoiceButton> sliders;
	public ArrayList<ToggleButton> primaryButtons;
	public ArrayList<ToggleButton> pauseButtons;
	public ToggleButton backButton;
	public ToggleButton hatButton;
	public ToggleButton accButton;
	public ToggleButton flagButton;
	public ToggleButton rgbButton;
	public ToggleButton nightmareButton;
	public ArrayList<ToggleButton> shareButtons;
	public ToggleButton flipButton;
	public ToggleButton settingsButton;
	public ToggleButton rightArrowButton;
	public ToggleButton leftArrowButton;
	public ToggleButton unlockButton;
	public ToggleButton buyButton;
	public ToggleButton selectButton;
	public ToggleButton removeButton;
	public ArrayList<ToggleButton> colorButtons;

	/**
	 * Makes two calls per pipe: one with the pipe's height and one with lowerBar.d_4. Both use the
	 * same barTextures entry, position.a and width, so the two halves of a pipe always share
	 * colour and horizontal placement. The three pipes are handled the same way, in fixed order.
	 */
	public final void drawBars() {
		spriteBatch.a(barTextures[pipe1.barColor], pipe1.position.a, pipe1.upperBar.b, pipe1.width, pipe1.height);
		spriteBatch.a(barTextures[pipe1.barColor], pipe1.position.a, pipe1.lowerBar.b, pipe1.width, pipe1.lowerBar.d_4);
		spriteBatch.a(barTextures[pipe2.barColor], pipe2.position.a, pipe2.upperBar.b, pipe2.width, pipe2.height);
		spriteBatch.a(barTextures[pipe2.barColor], pipe2.position.a, pipe2.lowerBar.b, pipe2.width, pipe2.lowerBar.d_4);
		
		spriteBatch.a(barTextures[pipe3.barColor], pipe3.position.a, pipe3.upperBar.b, pipe3.width, pipe3.height);
		spriteBatch.a(barTextures[pipe3.barColor], pipe3.position.a, pipe3.lowerBar.b, pipe3.width, pipe3.lowerBar.d_4);
	}

	/**
	 * Gives each pipe two caps, 14 units tall and 2 wider than the pipe, shifted 1 left so they
	 * overhang by 1 on each side. Example with position.b 0, height 100, gap 45 and capOffset 0:
	 * the first cap's vertical value is 100 - 14 = 86 and the second's is 100 + 45 = 145. A
	 * capOffset of 3 moves them to 83 and 148, pushing them apart.
	 */
	public final void drawTopPipes() {
		spriteBatch.a(topPipeUpTextures[pipe1.capColor], pipe1.position.a - 1, pipe1.position.b + pipe1.height - 14 - pipe1.capOffset, pipe1.width + 2, 14);
		spriteBatch.a(topPipeTextures[pipe1.capColor], pipe1.position.a - 1, pipe1.position.b + pipe1.height + pipe1.gap + pipe1.capOffset, pipe1.width + 2, 14);
		
		spriteBatch.a(topPipeUpTextures[pipe2.capColor], pipe2.position.a - 1, pipe2.position.b + pipe2.height - 14 - pipe2.capOffset, pipe2.width + 2, 14);
		spriteBatch.a(topPipeTextures[pipe2.capColor], pipe2.position.a - 1, pipe2.position.b + pipe2.height + pipe2.gap + pipe2.capOffset, pipe2.width + 2, 14);
		
		spriteBatch.a(topPipeUpTextures[pipe3.capColor], pipe3.position.a - 1, pipe3.position.b + pipe3.height - 14 - pipe3.capOffset, pipe3.width + 2, 14);
		spriteBatch.a(topPipeTextures[pipe3.capColor], pipe3.position.a - 1, pipe3.position.b + pipe3.height + pipe3.gap + pipe3.capOffset, pipe3.width + 2, 14);
	}

	/**
	 * The shield region takes the ground object's position and size. It is skipped once
	 * ground.landed becomes true.
	 */
	public final void drawShield() {
		if (!ground.landed) {
			spriteBatch.a(shieldTexture, ground.position.a, ground.position.b, ground.width, ground.height);
		}
	}

	/**
	 * Picks one of three cases for the body: a still birdTextures frame, a one-shot flip animation
	 * while bird.flipping is set, or the looping animation for bird.color. Hat, flag and accessory
	 * are then added on every call, plus the barrier when bird.barrier is set. All of them pass
	 * bird.rotation, so they turn with the body.
	 */
	public final void drawBird(float runTime) {
		// Falling fast or dead, and not flipping: a still frame.
		if ((bird.velocity.b > 70 || !bird.alive) && !bird.flipping) {
			spriteBatch.a(birdTextures[bird.color], bird.position.a, bird.position.b,
					bird.width / 2f, bird.height / 2f,
					bird.width, bird.height, 1, 1, bird.rotation);
		} else {
			// RGB mode flips between three colors, the other modes between blue and red.
			if(bird.flipping) {
				// In RGB mode, flipFrom (0, 1 or 2) names the starting colour and the flipTo flags
				// name the target, giving six possible animations. Outside RGB mode only the
				// blue-red pair is used.
				if(game.isRgb()) {
					if (bird.flipFrom == 0) {
						if (bird.flipToRed) {
							spriteBatch.a(blueToRedFlipAnim.a(runTime), bird.position.a, bird.position.b, bird.width / 2f, bird.height / 2f,
								bird.width, bird.height, 1, 1, bird.rotation);
							// Once the animation's b check on runTime is true, flipping is
							// cleared. On the next call the bird then falls through to the looping
							// animation chosen by bird.color, unless the still-frame condition
							// holds.
							if (blueToRedFlipAnim.b(runTime)) {
								bird.flipping = false;
								bird.flipToBlue = false;
							}
						}
						if (bird.flipToGreen) {
							spriteBatch.a(blueToGreenFlipAnim.a(runTime), bird.position.a, bird.position.b, bird.width / 2f, bird.height / 2f,
								bird.width, bird.height, 1, 1, bird.rotation);
							if (blueToGreenFlipAnim.b(runTime)) {
								bird.flipping = false;
								bird.flipToBlue = false;
							}
						}

					} else if (bird.flipFrom == 1) {
						if (bird.flipToBlue) {
							spriteBatch.a(redToBlueFlipAnim.a(runTime), bird.position.a, bird.position.b,
								bird.width / 2f, bird.height / 2f,
								bird.width, bird.height, 1, 1, bird.rotation);
							if (redToBlueFlipAnim.b(runTime)) {
								bird.flipping = false;
								bird.flipToBlue = false;
							}
						}
						if (bird.flipToGreen){
								spriteBatch.a(redToGreenFlipAnim.a(runTime), bird.position.a, bird.position.b,
									bird.width / 2f, bird.height / 2f,
									bird.width, bird.height, 1, 1, bird.rotation);
							if (redToGreenFlipAnim.b(runTime)) {
								bird.flipping = false;
								bird.flipToBlue = false;
							}
						}
					} else if (bird.flipFrom == 2) {
						if (bird.flipToBlue) {
							spriteBatch.a(greenToBlueFlipAnim.a(runTime), bird.position.a, bird.position.b,
								bird.width / 2f, bird.height / 2f,
								bird.width, bird.height, 1, 1, bird.rotation);
							if (greenToBlueFlipAnim.b(runTime)) {
								bird.flipping = false;
								bird.flipToBlue = false;
							}
						}
						if (bird.flipToRed) {
							spriteBatch.a(greenToRedFlipAnim.a(runTime), bird.position.a, bird.position.b,
								bird.width / 2f, bird.height / 2f,
								bird.width, bird.height, 1, 1, bird.rotation);
							if (greenToRedFlipAnim.b(runTime)) {
								bird.flipping = false;
								bird.flipToBlue = false;
							}
						}
					}
				} else {
					// Only two colours exist here. flipToRed selects blue to red, and any other
					// case plays red to blue.
					if (bird.flipToRed) {
						spriteBatch.a(blueToRedFlipAnim.a(runTime), bird.position.a, bird.position.b, bird.width / 2f,
							bird.height / 2f, bird.width, bird.height, 1, 1, bird.rotation);
						// The flag cleared on completion follows the branch: flipToRed here,
						// flipToBlue in the red-to-blue branch.
						if (blueToRedFlipAnim.b(runTime)) {
							bird.flipping = false;
							bird.flipToRed = false;
						}
					}else{
						spriteBatch.a(redToBlueFlipAnim.a(runTime), bird.position.a, bird.position.b, bird.width / 2f,
							bird.height / 2f, bird.width, bird.height, 1, 1, bird.rotation);
						if (redToBlueFlipAnim.b(runTime)) {
							bird.flipping = false;
							bird.flipToBlue = false;
						}
					}
				}
			}else {
				// Normal flight uses the looping animation for the current colour. color must
				// be 0 to 2 to match birdAnimations.
				spriteBatch.a(birdAnimations.get(bird.color).a(runTime),
						bird.position.a, bird.position.b,
						bird.width / 2f, bird.height / 2f, bird.width, bird.height, 1, 1, bird.rotation);

			}
		}
		// Hat
		spriteBatch.a(bird.hat, bird.position.a,
				bird.position.b - 10, 8, 16, 20, 20, 1, 1, bird.rotation);
		// Flag
		spriteBatch.a(bird.flag, bird.position.a - 8,
				bird.position.b - 5, 16, 11, 20, 20, 1, 1, bird.rotation);
		// Accessory
		spriteBatch.a(bird.accessory, bird.position.a,
				bird.position.b - 10, 8, 16, 20, 20, 1, 1, bird.rotation);
		//Barrier
		if(bird.barrier){
			// Added only while bird.barrier is true. Its 10.5 values are half of its 21 by 21
			// size, the same half-size pattern the body uses with width / 2f and height / 2f.
			spriteBatch.a(barrierTexture, bird.position.a - 2, bird.position.b - 7, 10.5f, 10.5f, 21, 21, 1, 1, bird.rotation);

		}
	}

	/**
	 * Lays out five empty-star regions 12 units apart, from 25 to 73 along the first coordinate. A
	 * star region is then placed over each slot whose threshold is met: 10, 20, 40, 80 and 140 in
	 * order. A score of 45 fills the first three slots; a score of 9 fills none. Both numbers
	 * shift left per digit, so longer values start further left: a score of 7 starts at 102 and
	 * 123 at 98. A high score of 1000 starts at 104 - 4 × 2.5 = 94.
	 */
	public final void drawScoreboard() {
		spriteBatch.a(scoreboardTexture, 68 - scoreboardTexture.f / 2f, screenHeight - 50, 97, 37);
		spriteBatch.a(noStarTexture, 25, screenHeight - 35, 10, 10);
		spriteBatch.a(noStarTexture, 37, screenHeight - 35, 10, 10);
		spriteBatch.a(noStarTexture, 49, screenHeight - 35, 10, 10);
		spriteBatch.a(noStarTexture, 61, screenHeight - 35, 10, 10);
		spriteBatch.a(noStarTexture, 73, screenHeight - 35, 10, 10);
		// One star for each score threshold reached
		if (game.score >= 10) {
			spriteBatch.a(starTexture, 25, screenHeight - 35, 10, 10);
		}
		if (game.score >= 20) {
			spriteBatch.a(starTexture, 37, screenHeight - 35, 10, 10);
		}
		if (game.score >= 40) {
			spriteBatch.a(starTexture, 49, screenHeight - 35, 10, 10);
		}
		if (game.score >= 80) {
			spriteBatch.a(starTexture, 61, screenHeight - 35, 10, 10);
		}
		if (game.score >= 140) {
			spriteBatch.a(starTexture, 73, screenHeight - 35, 10, 10);
		}
		int length = ("" + game.score).length();
		GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + game.score,
				104 - length * 2, screenHeight - 40);
		length = ("" + game.highScore).length();
		GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + game.highScore,
				104 - length * 2.5f, screenHeight - 23);
	}

	public final void drawRetryButton() {
		spriteBatch.a(retryTexture, 68 - retryTexture.f, screenHeight - 10, 66, 14);
	}

	/**
	 * Each share button draws itself through its own draw method, so its placement comes from the
	 * button objects the input handler holds.
	 */
	public final void drawShareButtons() {
		for(ToggleButton button: shareButtons) {
			button.draw(spriteBatch);
		}
	}

	/**
	 * The coin icon stays at a fixed spot, and the count shifts left 3 units per digit: 5 coins
	 * start at 29 and 250 coins at 23.
	 */
	public final void drawCoinCount() {

		int length = ("" + game.coins).length();
		spriteBatch.a(coinTexture, 8, screenHeight- 84, 7, 7);
		GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + game.coins, 32 - length*3, screenHeight - 83);
	}

	/**
	 * Used by the menu, mode select and shop screens. The body always uses birdAnimations entry 0
	 * at a fixed 59, lifted by height from bird.position.b (15 on the menu and shop tabs, 45 on
	 * select). Items are placed relative to the same lifted value: 10 further up for the hat and
	 * accessory, and 5 for the flag, which also moves 8 left to 51.
	 */
	public final void drawIdleBird(float runTime, int height) {
		spriteBatch.a(birdAnimations.get(0).a(runTime), 59, bird.position.b - height, bird.width / 2f, bird.height / 2f, bird.width, bird.height, 1, 1,
						bird.rotation);

		// Outside its own shop screen, each equipped item is drawn on the bird.
		if (!game.isShopHat())
			spriteBatch.a(bird.hat, 59, bird.position.b - height - 10, 8, 16, 20, 20, 1, 1, bird.rotation);
		if (!game.isShopAccessory())
			spriteBatch.a(bird.accessory, 59, bird.position.b - height - 10, 8, 16, 20, 20, 1, 1, bird.rotation);
		if (!game.isShopFlag())
			spriteBatch.a(bird.flag, 51, bird.position.b - height - 5, bird.width / 2f, bird.height / 2f, 20, 20, 1, 1, bird.rotation);

	}

	/**
	 * Reads the "day" boolean from the Android preferences. When the key is absent, the default
	 * false picks the regions whose names end in 2. Only the background, background colour, grass
	 * and dirt colour change, so pipe, bar and bird regions are identical in both themes. The
	 * constructor calls this before its other atlas lookups.
	 */
	public void loadThemeTextures() {
		if (((AndroidPreferences) GameState.getInstance().preferences).a.getBoolean("day",false)) {
			bgTexture = GameState.getInstance().textureAtlas.a("bg");
			bgColorTexture = GameState.getInstance().textureAtlas.a("bgcolor");
			grassTexture = GameState.getInstance().textureAtlas.a("grass");
			dirtColorTexture = GameState.getInstance().textureAtlas.a("dirtcolor");

		}else{
			bgTexture = GameState.getInstance().textureAtlas.a("bg2");
			bgColorTexture = GameState.getInstance().textureAtlas.a("bgcolor2");
			grassTexture = GameState.getInstance().textureAtlas.a("grass2");
			dirtColorTexture = GameState.getInstance().textureAtlas.a("dirtcolor2");

		}
	}

	/**
	 * Replaces the same four theme fields plus the blue and red cap regions. It writes into arrays
	 * the constructor allocates, so it must not run before those arrays exist. Green and white
	 * caps and all bars keep their constructor regions.
	 */
	public void loadNightVersionTextures() {
		bgTexture = GameState.getInstance().textureAtlas.a("bgnight");
		bgColorTexture = GameState.getInstance().textureAtlas.a("bgcolornight");
		grassTexture  = GameState.getInstance().textureAtlas.a("grassnight");
		dirtColorTexture = GameState.getInstance().textureAtlas.a("dirtcolornight");
		topPipeUpTextures[0] = GameState.getInstance().textureAtlas.a("topPipeBlueNightUp");
		topPipeTextures[0] = GameState.getInstance().textureAtlas.a("topPipeBlueNight");
		topPipeUpTextures[1] = GameState.getInstance().textureAtlas.a("topPipeRedNightUp");
		topPipeTextures[1] = GameState.getInstance().textureAtlas.a("topPipeRedNight");
	}

	/**
	 * Converts 0–255 channels to 0–1 by dividing by 255 (255 gives 1.0 and 128 about 0.502). It
	 * then makes the overlay fully opaque and starts a linear tween of fadeTint's alpha to 0 over
	 * speed. Each call creates a new fadeTweens manager, so render stops advancing any fade
	 * already running. With speed 0.5 and a delta of 0.1, alpha drops 0.2 per frame and the
	 * overlay is gone after five frames.
	 */
	public void fadeToColor(int r, int g, int b, float speed) {
		fadeColor.set((float)r/255, (float)g/255, (float)b/255, 1f);
		fadeTint.alpha = 1;
		// The accessor map is keyed by class, so registering on every call replaces the one entry
		// instead of adding another. The tween engine needs this entry before Tween.to can target
		// an AlphaHolder.
		Tween.registeredAccessors.put(AlphaHolder.class, new AlphaAccessor());
		fadeTweens = new TweenManager();
		Tween tween = Tween.to(fadeTint, -1, speed);
		tween.target(0f);
		tween.equation = TweenEquations.easeNone;
		tween.start(fadeTweens);
	}

	// Shows the gained coins above the bird while the tween fades out.
	public void startFlash(int coins) {
		flashTint.alpha = 1;
		flashCoins = coins;
		Tween.registeredAccessors.put(AlphaHolder.class, new AlphaAccessor());
		// A new manager on each call restarts the label fade from full opacity. A second gain
		// during a flash therefore resets the fade and shows only the latest amount.
		flashTweens = new TweenManager();
		// Lasts 0.5. Unlike fadeToColor, no easing is set here, so the tween engine's default
		// equation applies.
		Tween tween = Tween.to(flashTint, -1, 0.5f);
		tween.target(0f);
		tween.start(flashTweens);
	}

	/**
	 * Renders the game.
	 * @param delta time step for the tweens
	 * @param runTime time used for the animations
	 */

	public void render(float delta, float runTime) {

		// Each frame follows a fixed order: clear to black, open the batch, add the colour fill,
		// the shield (running only), both background regions and the dirt fill, then at most one
		// state branch, and the two grass regions last. The fade rectangle goes through the
		// ShapeRenderer only after spriteBatch.end(), because the batch must be closed before
		// another renderer starts. Centring throughout uses 68, half of the 136-unit width of the
		// colour fill and the fade rectangle.
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		// Re-enable blending if it is disabled
		if (spriteBatch.blendingDisabled) {
			// Flushing first sends anything already batched under the old blending state before
			// the flag changes.
			spriteBatch.flush();
			spriteBatch.blendingDisabled = false;
		}

		// The fill is 136 wide and twice screenHeight tall, so it reaches well past the
		// screenHeight-based offsets used by the other layers.
		spriteBatch.a(bgColorTexture, 0, 0, 136, screenHeight * 2);

		if(game.isRunning()) {
			// The two checks test opposite values of shield.down, so each running frame shows
			// exactly one of duckAnim or duckDownAnim, both at half the shield's width and height.
			if(!this.shield.down) {
				spriteBatch.a(GameState.getInstance().duckAnim.a(runTime), shield.position.a,
					shield.position.b, shield.width / 2f, shield.height / 2f);
		 	}
			if(shield.down) {
				spriteBatch.a(GameState.getInstance().duckDownAnim.a(runTime), shield.position.a,
					shield.position.b, shield.width / 2f, shield.height / 2f);
			}
		}
		spriteBatch.a(bgTexture, bgFirst.position.a, bgFirst.position.b, bgFirst.width, bgFirst.height);
		spriteBatch.a(bgTexture, bgSecond.position.a, bgSecond.position.b, bgSecond.width, bgSecond.height);
		spriteBatch.a(dirtColorTexture, 0, screenHeight + 66, 136, 80);

		// The running branch shows the world, the coin and shield counts, the score and the flash
		// label. The mode's buttons follow only while the bird is alive, so a dead bird in the
		// running state shows no pause, flip or colour buttons.
		if (game.isRunning()) {
			drawBars();
			drawTopPipes();
			drawCoinCount();
			drawBird(runTime);
			drawShield();
			int length = ("" + bird.shields).length();
			spriteBatch.a(shieldTexture, 8, screenHeight- 74, 7, 7);
			GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + bird.shields, 32- length*3, screenHeight - 73);
			length = ("" + game.score).length();
			// The score is drawn twice: the shadow font one unit lower at screenHeight - 82, then
			// the white font at -83. Both start at 68 minus 3 per digit, so a score of 42 starts
			// at 62.
			GameState.getInstance().shadowFont.a(spriteBatch, "" + game.score, 68 - (length * 3), screenHeight - 82);
			GameState.getInstance().whiteFont.a(spriteBatch,""+ game.score, 68 - (length * 3), screenHeight - 83);
			// The flash tween advances only inside the running branch. If the state changes
			// mid-flash, the label's alpha holds until running resumes.
			if (flashTint.alpha > 0) {
				flashTweens.update(delta);
				GameState.getInstance().whiteFontSmall.a(spriteBatch, "+" + flashCoins, bird.position.a, bird.position.b - 10);
				spriteBatch.a(coinTexture, bird.position.a + 10, bird.position.b - 10, 7, 7);
			}
			if(this.bird.alive) {
				this.pauseButton.draw(this.spriteBatch);
			}
			// The flip button shows in normal, hard, nightmare and white modes, and the colour
			// buttons in RGB mode. Easy and fast show neither.
			if((game.isNormal() || game.isHard() || game.isNightmare() || game.isWhite()) && this.bird.alive)
				this.flipButton.draw(spriteBatch);
			if (game.isRgb() && this.bird.alive) {
				for (ToggleButton colorable : this.colorButtons) {
					colorable.draw(this.spriteBatch);
				}
			}
		}else if(game.isReady()) {
			// The first matching check picks the one mode label. Each label has its own width
			// constant (48 for easy, 94 for nightmare), and all share height 14 and the offset
			// screenHeight - 70.
			if(game.isEasy())
				spriteBatch.a(easyTexture, 68-easyTexture.f, screenHeight - 70, 48, 14);
			else if(game.isNormal())
				spriteBatch.a(normalTexture, 68-normalTexture.f, screenHeight - 70, 70, 14);
			else if(game.isHard())
				spriteBatch.a(hardTexture, 68-hardTexture.f, screenHeight - 70, 50, 14);
			else if(game.isRgb())
				spriteBatch.a(rgbTexture, 68-rgbTexture.f, screenHeight - 70, 40, 14);
			else if(game.isNightmare())
				spriteBatch.a(nightmareTexture, 68-nightmareTexture.f, screenHeight - 70, 94, 14);
			else if(game.isFast())
				spriteBatch.a(fastTexture, 68-fastTexture.f, screenHeight - 70, 54, 14);
			else if(game.isWhite())
				spriteBatch.a(whiteTexture, 68-whiteTexture.f, screenHeight - 70, 56, 14);
			// Uses the full drawBird path, including the flip and still-frame cases, unlike the
			// menu and shop screens, which use drawIdleBird.
			drawBird(runTime);
			spriteBatch.a(readyTexture, 68-readyTexture.f, screenHeight - 50, 68, 14);
			this.settingsButton.draw(this.spriteBatch);
			this.backButton.draw(this.spriteBatch);
		} else if (game.isMenu()) {
			drawIdleBird(runTime, 15);
			// The logo is scaled down by 1.2 on both axes and centred by subtracting half the
			// scaled f from 68.
			spriteBatch.a(fbLogoTexture, 68 - fbLogoTexture.f / 1.2f / 2, screenHeight - 60, fbLogoTexture.f / 1.2f, fbLogoTexture.g / 1.2f);
			for(ToggleButton button : this.primaryButtons) {
				button.draw(this.spriteBatch);
			}
		} else if (game.isGameOver()) {
			// Game over and high score make the same world and scoreboard calls. They differ only
			// in the title region and its offset.
			drawBars();
			drawTopPipes();
			drawCoinCount();
			drawBird(runTime);
			drawShield();
			drawScoreboard();
			spriteBatch.a(gameOverTexture, 24, screenHeight - 70, 92, 14);
			spriteBatch.a(shareOnTexture, 68-shareOnTexture.f, screenHeight + 8, 92, 14);
			drawShareButtons();
			drawRetryButton();
		} else if (game.isHighScore()) {
			drawBars();
			drawTopPipes();
			drawCoinCount();
			drawBird(runTime);
			drawShield();
			drawScoreboard();
			spriteBatch.a(highScoreTexture, 68-highScoreTexture.f, screenHeight - 70, 96, 14);
			spriteBatch.a(shareOnTexture, 68-shareOnTexture.f, screenHeight + 8, 92, 14);
			drawShareButtons();
			drawRetryButton();
		} else if (game.isPaused()) {
			// The paused screen shows the world without the coin count, shield count or score.
			drawBars();
			drawTopPipes();
			drawBird(runTime);
			drawShield();
			spriteBatch.a(pauseTexture, 68 - pauseTexture.f, screenHeight - 50, 58, 14);
			for(ToggleButton button : this.pauseButtons) {
				button.draw(this.spriteBatch);
			}
		}else if(game.isSelect()) {
			// Lifts the idle bird by 45 instead of the menu's 15, leaving room for the mode
			// buttons.
			drawIdleBird(runTime, 45);
			spriteBatch.a(selectTexture, (int) (68 - selectTexture.f),10, 62, 14);
			for(ToggleButton mode : this.modeButtons) {
				mode.draw(this.spriteBatch);
			}
			this.backButton.draw(this.spriteBatch);
			this.rgbButton.draw(this.spriteBatch);
			this.nightmareButton.draw(this.spriteBatch);
		} else if(game.isInstructions()) {
			spriteBatch.a(helpTexture, 68-helpTexture.f, screenHeight - 70, 46, 14);
			spriteBatch.a(instructionsTapTexture, 68-instructionsTapTexture.f/2 -10, screenHeight -50, 22, 50);
			spriteBatch.a(tapTexture, 68-tapTexture.f/2 +instructionsTapTexture.f -4, screenHeight -10, 24, 12);
			spriteBatch.a(flipButtonTexture, 68-flipButtonTexture.f/2, screenHeight +40, 29, 16);
			spriteBatch.a(doubleArrowTexture, 68-doubleArrowTexture.f/2, screenHeight +23, 25, 14);
			// The blue and red still frames flank the double arrow, 20 units to its left and 30 to
			// its right.
			spriteBatch.a(birdTextures[0], 68-doubleArrowTexture.f/2 -20, screenHeight +24, 17, 12);
			spriteBatch.a(birdTextures[1], 68-doubleArrowTexture.f/2 +30, screenHeight +24, 17, 12);

			this.backButton.draw(this.spriteBatch);
		} else if(game.isShopHat()) {
			drawCoinCount();
			spriteBatch.a(shopTexture, 68-shopTexture.f, (int) (screenHeight - 65), 50, 14);
			// A locked hat shows its price with a coin icon, and the buy button only when price is
			// at most coins: price 50 with 40 coins shows no button, and with 50 coins it does. An
			// unlocked hat offers select while the equipped region differs from the browsed one.
			// Otherwise it offers remove, unless the equipped item is emptyItem.
			if(!GameState.getInstance().isHatUnlocked(GameState.getInstance().getHatName())) {
				spriteBatch.a(coinTexture, 48, (int) (screenHeight + 10), 7, 7);
				int length = ("" + GameState.getInstance().getHatPrice()).length();
				GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + GameState.getInstance().getHatPrice(), 72 - (length*3), (int) (screenHeight + 11));
				if(GameState.getInstance().getHatPrice() <= game.coins)
					this.buyButton.draw(this.spriteBatch);
			}else{
				if(!GameState.getInstance().hatItem.equals(GameState.getInstance().getHatRegion())) {
					this.selectButton.draw(this.spriteBatch);
				} else if(!GameState.getInstance().hatItem.equals(GameState.getInstance().emptyItem)) {
					this.removeButton.draw(this.spriteBatch);
				}
			}
			if(GameState.getInstance().hasNextHat())
				this.rightArrowButton.draw(this.spriteBatch);
			if(GameState.getInstance().hasPreviousHat())
				this.leftArrowButton.draw(this.spriteBatch);
			// The current tab is a fixed atlas region, hatButtonDown, looked up every frame
			// instead of a toggle button; the other two tabs are their buttons. The tabs sit at
			// 42, 73 and 104, 31 apart.
			spriteBatch.a(GameState.getInstance().textureAtlas.a("hatButtonDown"), 42, screenHeight + 50, 29, 16);
			this.accButton.draw(this.spriteBatch);
			this.flagButton.draw(this.spriteBatch);
			this.backButton.draw(this.spriteBatch);
			drawIdleBird(runTime, 15);
			// The browsed hat is drawn where drawIdleBird would place the equipped one, which it
			// skips on this screen.
			spriteBatch.a(GameState.getInstance().getHatRegion(), 59, bird.position.b - 25, bird.width / 2f, bird.height / 2f, 20, 20, 1, 1, bird.rotation);
		} else if(game.isShopAccessory()) {
			drawCoinCount();
			spriteBatch.a(shopTexture, 68-shopTexture.f, (int) (screenHeight - 65), 50, 14);
			// Same buy, select and remove rules as the hat tab, using the accessory's price, name
			// and regions.
			if(!GameState.getInstance().isAccUnlocked(GameState.getInstance().getAccName())) {
				spriteBatch.a(coinTexture, 48, (int) (screenHeight + 10), 7, 7);
				int length = ("" + GameState.getInstance().getAccPrice()).length();
				GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + GameState.getInstance().getAccPrice(), 72 - (length*3), (int) (screenHeight + 11));
				if(GameState.getInstance().getAccPrice() <= game.coins)
					this.buyButton.draw(this.spriteBatch);
			}else{
				if(!GameState.getInstance().accItem.equals(GameState.getInstance().getAccRegion()))
					this.selectButton.draw(this.spriteBatch);
				else if(!GameState.getInstance().accItem.equals(GameState.getInstance().emptyItem))
					this.removeButton.draw(this.spriteBatch);
			}
			if(GameState.getInstance().hasNextAcc())
				this.rightArrowButton.draw(this.spriteBatch);
			if(GameState.getInstance().hasPreviousAcc())
				this.leftArrowButton.draw(this.spriteBatch);


			this.hatButton.draw(this.spriteBatch);
			spriteBatch.a(GameState.getInstance().textureAtlas.a("accButtonDown"), 68 + 5, screenHeight + 50, 29, 16);
			this.flagButton.draw(this.spriteBatch);
			this.backButton.draw(this.spriteBatch);
			drawIdleBird(runTime, 15);
			// With a lift of 15, the -25 here equals drawIdleBird's 15 + 10 accessory offset, so
			// the browsed accessory lands where an equipped one would.
			spriteBatch.a(GameState.getInstance().getAccRegion(), 59, bird.position.b - 25, bird.width / 2f, bird.height / 2f, 20, 20, 1, 1, bird.rotation);

		} else if(game.isShopFlag()) {
			drawCoinCount();
			spriteBatch.a(shopTexture, 68-shopTexture.f, (int) (screenHeight - 65), 50, 14);
			if(!GameState.getInstance().isFlagUnlocked(GameState.getInstance().getFlagName())) {
				spriteBatch.a(coinTexture, 48, (int) (screenHeight + 10), 7, 7);
				int length = ("" + GameState.getInstance().getFlagPrice()).length();
				GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + GameState.getInstance().getFlagPrice(), 72 - (length*3), (int) (screenHeight + 11));

				if(GameState.getInstance().getFlagPrice() <= game.coins)
					this.buyButton.draw(this.spriteBatch);
			} else {
				if(!GameState.getInstance().flagItem.equals(GameState.getInstance().getFlagRegion()))
					this.selectButton.draw(this.spriteBatch);
				else if(!GameState.getInstance().flagItem.equals(GameState.getInstance().emptyItem))
					this.removeButton.draw(this.spriteBatch);
			}
			if(GameState.getInstance().hasNextFlag())
				this.rightArrowButton.draw(this.spriteBatch);
			if(GameState.getInstance().hasPreviousFlag())
				this.leftArrowButton.draw(this.spriteBatch);

			spriteBatch.a(GameState.getInstance().textureAtlas.a("flagButtonDown"), 104, screenHeight + 50, 29, 16);
			this.hatButton.draw(this.spriteBatch);
			this.accButton.draw(this.spriteBatch);
			this.backButton.draw(this.spriteBatch);
			drawIdleBird(runTime, 15);
			// The 51 and -20 match drawIdleBird's flag placement with a lift of 15 (15 + 5), so
			// the browsed flag replaces the equipped one that drawIdleBird skips on this tab.
			spriteBatch.a(GameState.getInstance().getFlagRegion(), 51, bird.position.b - 20, bird.width / 2f, bird.height / 2f, 20, 20, 1, 1, bird.rotation);
		} else if(game.isSettings()) {
			spriteBatch.a(settingsTexture, 25, 25, 88, 14);
			// Each slider draws one of its two regions depending on yesSelected.
			spriteBatch.a(settingsPanelTexture, 15, screenHeight - settingsPanelTexture.f/2, 105, 82);
			for(ChoiceButton choiceB : this.sliders) {
				if(choiceB.yesSelected)
					spriteBatch.a(choiceB.yesRegion, choiceB.x, choiceB.y, choiceB.width, choiceB.height);
				else
					spriteBatch.a(choiceB.noRegion, choiceB.x, choiceB.y, choiceB.width, choiceB.height);
			}
			this.saveButton.draw(this.spriteBatch);
		} else if(game.isUnlock()) {
			// The price of the selected mode uses the same inclusive rule as the shop: the unlock
			// button appears when coins equal or exceed it. Only the names "rgb" and "nightmare"
			// get a label; any other selected mode shows none.
			int length = ("" + GameState.getInstance().getModePrice()).length();
			spriteBatch.a(coinTexture, 49, screenHeight - 1, 7, 7);
			GameState.getInstance().whiteFontSmall.a(spriteBatch, "" + GameState.getInstance().getModePrice(), 78 - (length*3), screenHeight);
			drawCoinCount();
			
			GameState.getInstance().shadowFont.a(spriteBatch, "Unlock", 40, screenHeight - 62);
			GameState.getInstance().whiteFont.a(spriteBatch,"Unlock", 40, screenHeight - 63);
			if (GameState.getInstance().getSelectedMode().equals("rgb")) {
				spriteBatch.a(rgbTexture, 68 - rgbTexture.f, screenHeight - 30, 40, 14);
			}
			if (GameState.getInstance().getSelectedMode().equals("nightmare")) {
				spriteBatch.a(nightmareTexture, 68 - nightmareTexture.f, screenHeight - 30, 92, 14);
			}
			if(game.coins >= GameState.getInstance().getModePrice())
				this.unlockButton.draw(this.spriteBatch);
			this.backButton.draw(this.spriteBatch);
		}
		// Grass comes after every state branch, so it is the last thing placed in the batch each
		// frame.
		spriteBatch.a(grassTexture, grassFirst.position.a, grassFirst.position.b, grassFirst.width, grassFirst.height);
		spriteBatch.a(grassTexture, grassSecond.position.a, grassSecond.position.b, grassSecond.width,
			grassSecond.height);
		spriteBatch.end();

		// Blending is switched on only for this rectangle, using source alpha, and switched off
		// afterwards. The rectangle spans 136 by 300 from the origin.
		if (fadeTint.alpha > 0) {
			// The update runs before the alpha is read, so the frame shows this delta's value. A
			// frame where the tween reaches 0 still draws a fully transparent rectangle, and the
			// next frame skips this block.
			fadeTweens.update(delta);
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			// Colour comes from fadeColor and alpha from fadeTint, so one fade colour can be
			// tweened without changing its RGB.
			Color color = shapeRenderer.color;
			color.r = fadeColor.r;
			color.g = fadeColor.g;
			color.b = fadeColor.b;
			color.a = fadeTint.alpha;
			// Clamping keeps every channel within 0 to 1 before the rectangle is drawn.
			color.clamp();
			shapeRenderer.rect(0f, 0f, 136f, 300f);
			shapeRenderer.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}
	}


	/**
	 * The steps depend on order: arrays are allocated before loadThemeTextures and the atlas
	 * lookups fill them, and fadeColor is created before fadeToColor uses it. GameState's atlas
	 * and animations must already exist. The object from Gdx.input.a() must be a MenuInputHandler,
	 * or the casts throw ClassCastException. screenWidth is used only in the camera setup.
	 */
	public GameRenderer(GameController game, int screenWidth, int screenHeight) {
		this.game = game;
		this.flashTint.alpha = 0;
		this.screenHeight = screenHeight;
		// Each button field holds the handler's own object, so hit testing there and drawing here
		// act on the same instances.
		this.pauseButton = ((MenuInputHandler) Gdx.input.a()).pauseButton;
		this.saveButton = ((MenuInputHandler) Gdx.input.a()).saveButton;
		this.modeButtons = ((MenuInputHandler) Gdx.input.a()).modeButtons;
		this.sliders = ((MenuInputHandler) Gdx.input.a()).sliders;
		this.primaryButtons = ((MenuInputHandler) Gdx.input.a()).primaryButtons;
		this.pauseButtons = ((MenuInputHandler) Gdx.input.a()).pauseButtons;
		this.backButton = ((MenuInputHandler) Gdx.input.a()).backButton;
		this.hatButton = ((MenuInputHandler) Gdx.input.a()).hatButton;
		this.accButton = ((MenuInputHandler) Gdx.input.a()).accButton;
		this.flagButton = ((MenuInputHandler) Gdx.input.a()).flagButton;
		this.rgbButton = ((MenuInputHandler) Gdx.input.a()).rgbButton;
		this.nightmareButton = ((MenuInputHandler) Gdx.input.a()).nightmareButton;
		this.shareButtons = ((MenuInputHandler) Gdx.input.a()).shareButtons;
		this.flipButton = ((MenuInputHandler) Gdx.input.a()).flipButton;
		this.settingsButton = ((MenuInputHandler) Gdx.input.a()).settingsButton;
		this.rightArrowButton = ((MenuInputHandler) Gdx.input.a()).rightArrowButton;
		this.leftArrowButton = ((MenuInputHandler) Gdx.input.a()).leftArrowButton;
		this.unlockButton = ((MenuInputHandler) Gdx.input.a()).unlockButton;
		this.buyButton = ((MenuInputHandler) Gdx.input.a()).buyButton;
		this.selectButton = ((MenuInputHandler) Gdx.input.a()).selectButton;
		this.removeButton = ((MenuInputHandler) Gdx.input.a()).removeButton;
		this.colorButtons = ((MenuInputHandler) Gdx.input.a()).colorButtons;

		// Catch the back key (key code 4)
		Gdx.input.a(4, true);

		Vector3 position = new Vector3();
		Vector3 direction = new Vector3(0, 0, -1);
		Vector3 up = new Vector3(0, 1, 0);
		Matrix4 projectionMatrix = new Matrix4();
		Matrix4 viewMatrix = new Matrix4();
		Matrix4 viewProjectionMatrix = new Matrix4();
		Matrix4 invViewProjection = new Matrix4();
		Frustum frustum = new Frustum();
		Vector3 cursorX = new Vector3();
		Ray eyesRay = new Ray(new Vector3(), new Vector3());
		Vector3 target = new Vector3();
		float viewportWidth = screenWidth;

		up.b(0, -1, 0);
		direction.b(0, 0, 1);


		position.b(68, viewportWidth*1/2, 0);
		// The projection receives -68 and 68 together with ±viewportWidth/2, 0 and 100. The ±68
		// pair matches the 136-unit width used by the fills and the fade rectangle.
		projectionMatrix.a(-68, 68, -(viewportWidth/2)*1, viewportWidth*1/2, 0, 100);
		target.b(position);
		target.b(target.b + direction.b, target.c + direction.c, target.d_4 + direction.d_4);
		viewMatrix.a(position, target, up);

		viewProjectionMatrix.a(projectionMatrix);
		// Matrix4.mul writes the product into its first argument, so the argument order decides
		// whether projection or view comes first.
		Matrix4.mul(viewProjectionMatrix.g, viewMatrix.g);

		invViewProjection.a(viewProjectionMatrix);
		// Matrix4.inv inverts its argument in place.
		Matrix4.inv(invViewProjection.g);
		frustum.a(invViewProjection);

		direction.a(direction, 90);
		up.a(direction, 90);
		// Iniciar variables
		this.spriteBatch = new SpriteBatch();
		// Set the projection matrix, flushing around the change while drawing
		if (this.spriteBatch.drawing) {
			this.spriteBatch.flush();
		}
		// The batch and the shape renderer both receive viewProjectionMatrix, so the fade
		// rectangle lines up with the batch's layout.
		this.spriteBatch.projectionMatrix.a(viewProjectionMatrix);
		if (this.spriteBatch.drawing) {
			this.spriteBatch.setupMatrices();
		}
		this.shapeRenderer = new ShapeRenderer();
		this.shapeRenderer.projectionMatrix.a(viewProjectionMatrix);
		// Marking the matrix dirty makes the ShapeRenderer recombine its matrices at the next
		// begin, which is needed because the projection matrix was changed directly.
		this.shapeRenderer.matrixDirty = true;

		// Game world's objects
		this.bird = this.game.bird;
		// These are references from the controller's pipes object, so each frame shows the world's
		// latest update.
		this.grassFirst = game.pipes.grassFirst;
		this.grassSecond = game.pipes.grassSecond;
		this.bgFirst = game.pipes.bgFirst;
		this.bgSecond = game.pipes.bgSecond;
		this.pipe1 = game.pipes.pipe1;
		this.pipe2 = game.pipes.pipe2;
		this.pipe3 = game.pipes.pipe3;
		this.ground = game.pipes.ground;
		this.shield = game.pipes.shield;

		// Four entries each for bars and caps (blue, red, green and white, by atlas name), and
		// three for the birds.
		this.barTextures = new TextureRegion[4];
		this.topPipeUpTextures = new TextureRegion[4];
		this.topPipeTextures = new TextureRegion[4];
		this.birdTextures = new TextureRegion[3];
		this.birdAnimations = new ArrayList<>();


		loadThemeTextures();

		this.helpTexture = GameState.getInstance().textureAtlas.a("help");
		this.shopTexture = GameState.getInstance().textureAtlas.a("shop");
		this.coinTexture = GameState.getInstance().textureAtlas.a("coinT");
		this.shieldTexture = GameState.getInstance().textureAtlas.a("shield");
		this.barrierTexture = GameState.getInstance().textureAtlas.a("barrier");
		// Order must match birdTextures and color: blue 0, red 1, green 2.
		this.birdAnimations.add(GameState.getInstance().birdBlueAnim);
		this.birdAnimations.add(GameState.getInstance().birdRedAnim);
		this.birdAnimations.add(GameState.getInstance().birdGreenAnim);
		//flipping textures

		this.blueToRedFlipAnim = GameState.getInstance().blueToRedFlipAnim;
		this.redToBlueFlipAnim = GameState.getInstance().redToBlueFlipAnim;
		this.blueToGreenFlipAnim = GameState.getInstance().blueToGreenFlipAnim;
		this.redToGreenFlipAnim = GameState.getInstance().redToGreenFlipAnim;
		this.greenToBlueFlipAnim = GameState.getInstance().greenToBlueFlipAnim;
		this.greenToRedFlipAnim = GameState.getInstance().greenToRedFlipAnim;

		this.birdTextures[0] = GameState.getInstance().textureAtlas.a("birdBlue");
		this.birdTextures[1] = GameState.getInstance().textureAtlas.a("birdRed");
		this.birdTextures[2] = GameState.getInstance().textureAtlas.a("birdGreen");
		this.barTextures[0] = GameState.getInstance().textureAtlas.a("barBlue");
		this.barTextures[1] = GameState.getInstance().textureAtlas.a("barRed");
		this.barTextures[2] = GameState.getInstance().textureAtlas.a("barGreen");
		this.barTextures[3] = GameState.getInstance().textureAtlas.a("barWhite");
		this.topPipeUpTextures[0] = GameState.getInstance().textureAtlas.a("topPipeBlueUp");
		this.topPipeUpTextures[1] = GameState.getInstance().textureAtlas.a("topPipeRedUp");
		this.topPipeUpTextures[2] = GameState.getInstance().textureAtlas.a("topPipeGreenUp");
		this.topPipeUpTextures[3] = GameState.getInstance().textureAtlas.a("topPipeWhiteUp");
		this.topPipeTextures[0] = GameState.getInstance().textureAtlas.a("topPipeBlue");
		this.topPipeTextures[1] = GameState.getInstance().textureAtlas.a("topPipeRed");
		this.topPipeTextures[2] = GameState.getInstance().textureAtlas.a("topPipeGreen");
		this.topPipeTextures[3] = GameState.getInstance().textureAtlas.a("topPipeWhite");
		this.selectTexture = GameState.getInstance().textureAtlas.a("select");
		this.settingsTexture = GameState.getInstance().textureAtlas.a("settings");
		this.settingsPanelTexture = GameState.getInstance().textureAtlas.a("settingspanel");
		this.readyTexture = GameState.getInstance().textureAtlas.a("ready");
		this.pauseTexture = GameState.getInstance().textureAtlas.a("pause");
		this.tapTexture = GameState.getInstance().textureAtlas.a("tap");
		this.fbLogoTexture = GameState.getInstance().textureAtlas.a("fbLogo");
		this.gameOverTexture = GameState.getInstance().textureAtlas.a("gameOver");
		this.highScoreTexture = GameState.getInstance().textureAtlas.a("highScore");
		this.whiteTexture = GameState.getInstance().textureAtlas.a("white");
		this.scoreboardTexture = GameState.getInstance().textureAtlas.a("scoreboard");
		this.retryTexture = GameState.getInstance().textureAtlas.a("retry");
		this.shareOnTexture = GameState.getInstance().textureAtlas.a("shareon");
		this.starTexture = GameState.getInstance().textureAtlas.a("star");
		this.noStarTexture = GameState.getInstance().textureAtlas.a("noStar");
		this.instructionsTapTexture = GameState.getInstance().textureAtlas.a("instructionsTap");
		this.flipButtonTexture = GameState.getInstance().textureAtlas.a("flipButtonUp");
		this.doubleArrowTexture = GameState.getInstance().textureAtlas.a("doubleArrow");
		this.easyTexture = GameState.getInstance().textureAtlas.a("easy");
		this.hardTexture = GameState.getInstance().textureAtlas.a("hard");
		this.normalTexture = GameState.getInstance().textureAtlas.a("normal");
		this.rgbTexture = GameState.getInstance().textureAtlas.a("rgb");
		this.fastTexture = GameState.getInstance().textureAtlas.a("fast");
		this.nightmareTexture = GameState.getInstance().textureAtlas.a("nightmare");
		// fadeColor must exist before fadeToColor writes its colour. Each new renderer starts with
		// a white fade from full opacity over 0.5.
		fadeColor = new Color();
		fadeToColor(255, 255, 255, 0.5f); //effect fade in
	}
}
