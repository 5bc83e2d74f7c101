/*
 * Runs the main play screen of a bird game, scaling a 136-unit-wide world to the device and wiring
 * a GameController to its renderer, its input handler and the GameGame passed in. Each frame,
 * render adds delta to the screen and controller clocks. Most state ordinals are then handed to
 * controller.update, while ordinal 8 is stepped inline here: the bird, the scrolling strips, the
 * pipes, the shield and the pickup. In that step a pipe hit or ground contact kills the bird, and
 * ground contact also ends the run by setting GAME_OVER, adding the run's counts to stored
 * per-mode totals, possibly recording a high score and saving coins. Every frame ends with
 * renderer.render, so drawing happens in all states.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;

import d.b.a.b.a.s;
import flappy.game.state.GameState;
import flappy.settings.Settings;
import flappy.state.MenuInputHandler;
import app.game.core.GameGame;
import game.entity.Ball;
import game.entity.Bird;
import game.entity.Ground;
import game.entity.Pipe;
import game.entity.PipeManager;
import game.entity.Shield;
import app.render.GameController;
import app.render.GameRenderer;

/**
 * Owns one controller and one renderer, both created in the constructor and kept for the life of
 * the screen; the fields are public, so other code can reach the same instances.
 */
public class GameScreen implements Screen {
   /**
    * Seconds since the screen was built, summed from every render delta and passed to the
    * renderer; nothing here resets it.
    */
   public float elapsedTime;
   public GameController world;
   public GameRenderer renderer;

   public GameScreen(GameGame game) {
      float screenWidth = Gdx.graphics.getWidth();
      float screenHeight = Gdx.graphics.getHeight();
      // World units per pixel, fixed so the world is 136 units wide; for a 1080x1920 screen scale
      // is about 7.94, gameHeight about 241.8 and midPointY 120.
      float scale = screenWidth / 136.0F;
      float gameHeight = screenHeight / scale;
      int midPointY = (int) (gameHeight / 2.0F);
      this.world = new GameController(midPointY);
      // The second factor is screenHeight / (screenHeight / scale), so the handler receives the
      // scale twice, equal up to float rounding.
      Gdx.input.a(new MenuInputHandler(this.world, scale, screenHeight / gameHeight));
      // The renderer gets the world height truncated to an int, 241 in the 1080x1920 example.
      this.renderer = new GameRenderer(this.world, (int) gameHeight, midPointY);
      GameController controller = this.world;
      // renderer and hud must be set before the first frame, because the state-8 step calls
      // renderer.fadeToColor and hud.difficulty.
      controller.renderer = this.renderer;
      controller.hud = game;
      // The banner is shown from the moment the screen is built.
      game.difficulty.setBannerVisible(true);
   }

   @Override
   public void render(float delta) {
      // Accumulated before the state switch, so the renderer sees time that includes this frame.
      this.elapsedTime += delta;
      GameController controller = this.world;
      // phase advances on every frame in every state, including state 4, which is not stepped.
      controller.phase += delta;
      // states are matched by ordinal; state 8 is stepped here, state 4 is not stepped
      switch (controller.state.ordinal()) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 5:
      case 6:
      case 7:
         // For these ordinals the controller runs its own step with the raw, unclamped delta.
         controller.update(delta);
         break;
      case 8: {
         // The step is the smaller of delta and 0.15, so a long frame cannot move anything further
         // than 0.15 seconds' worth; a delta of 0.4 gives a step of 0.15, and a delta of 0.02
         // gives 0.02.
         float step = 0.15F;
         if (!(delta > 0.15F)) {
            step = delta;
         }

         // Bird motion runs in a fixed order: velocity.a with the gravity term, the 200 cap on
         // velocity.b, the -13 floor on position.b, then position moved by the step-scaled
         // velocity.
         Bird bird = controller.bird;
         bird.velocity.a(0.0F, bird.gravity * step);
         Vector2 velocity = bird.velocity;
         // With a step of 0.15 and a velocity.b of 190 before gravity, any gravity term above
         // about 66.7 would push it past 200, so it is set back to 200.
         if (velocity.b > 200.0F) {
            velocity.b = 200.0F;
         }

         Vector2 position = bird.position;
         // At the -13 limit velocity.b is zeroed as well as position.b, so the movement below adds
         // nothing to b on that frame.
         if (position.b < -13.0F) {
            position.b = -13.0F;
            bird.velocity.b = 0.0F;
         }

         Vector2 newPosition = bird.position;
         Vector2 movement = bird.velocity.a();
         movement.a *= step;
         movement.b *= step;
         newPosition.a += movement.a;
         newPosition.b += movement.b;
         // The hit box is set after the move, so the collision tests later in this step use this
         // frame's position: a is position.a + 9, b is position.b + 6, and c is always 6.5.
         Circle hitBox = bird.hitBox;
         Vector2 hitBoxPosition = bird.position;
         float hitBoxX = hitBoxPosition.a + 9.0F;
         float hitBoxY = hitBoxPosition.b + 6.0F;
         hitBox.a = hitBoxX;
         hitBox.b = hitBoxY;
         hitBox.c = 6.5F;
         // A rising bird turns by -600 degrees per second down to -20; with a step of 0.1 and a
         // rotation of 0 the result is -60, clamped to -20.
         if (bird.velocity.b < 0.0F) {
            bird.rotation -= 600.0F * step;
            if (bird.rotation < -20.0F) {
               bird.rotation = -20.0F;
            }
         }

         // This block can run in the same frame as the one above when the bird rises while not
         // alive. The net turn is then +120 degrees per second, capped at 90.
         if (bird.velocity.b > 110.0F || !bird.alive) {
            bird.rotation = 480.0F * step + bird.rotation;
            if (bird.rotation > 90.0F) {
               bird.rotation = 90.0F;
            }
         }

         // Every strip, pipe and the ground object is updated with the same clamped step.
         PipeManager pipes = controller.pipes;
         pipes.bgFirst.update(step);
         pipes.bgSecond.update(step);
         pipes.grassFirst.update(step);
         pipes.grassSecond.update(step);
         pipes.pipe1.update(step);
         pipes.pipe2.update(step);
         pipes.pipe3.update(step);
         pipes.ground.update(step);
         // A shield waiting to appear only updates while shieldOn is set and it is not active yet.
         if (pipes.shieldOn) {
            Shield waitingShield = pipes.shield;
            if (!waitingShield.active) {
               waitingShield.update(step);
            }
         }

         Shield shield = pipes.shield;
         if (shield.active) {
            // An active shield moves with three times its velocity per step, so with a velocity of
            // 20 and a step of 0.1 it moves by 6.
            shield.position.a(0.0F, shield.velocity * step * 3.0F);
            // finished is set once the shield's lower edge, position.b + height, passes 10 units
            // beyond groundY.
            if (shield.position.b + shield.height > shield.groundY + 10.0F) {
               shield.finished = true;
            }
         }

         // Only split and slanted patterns call advance, and only for pipes still marked moving
         // whose position.a is left of 95.
         if (pipes.pattern.isSplit() || pipes.pattern.isSlanted()) {
            Pipe firstPipe = pipes.pipe1;
            if (firstPipe.moving && firstPipe.position.a < 95.0F) {
               firstPipe.advance();
            }

            Pipe secondPipe = pipes.pipe2;
            if (secondPipe.moving && secondPipe.position.a < 95.0F) {
               secondPipe.advance();
            }

            Pipe thirdPipe = pipes.pipe3;
            if (thirdPipe.moving && thirdPipe.position.a < 95.0F) {
               thirdPipe.advance();
            }
         }

         Shield endingShield = pipes.shield;
         // An expired or finished shield is launched with -30 and shieldOn is cleared, which stops
         // the waiting-shield update above on later frames.
         if (endingShield.expired || endingShield.finished) {
            pipes.shield.launch(-30.0F);
            pipes.shieldOn = false;
         }

         // Only the first active pipe in the order 1, 2, 3 is placed on a frame. It goes 62 units
         // after the pipe that precedes it in the cycle 3 to 1, 1 to 2, 2 to 3, plus a pattern
         // offset: 5 for rising, wave and slanted, 9 for falling and 18 for split. For example, if
         // pipe3 is at x 100, a flat pattern puts pipe1 at 162.
         if (pipes.pipe1.active) {
            if (pipes.pattern.isFlat()) {
               pipes.pipe1.setX(pipes.pipe3.getX() + 62.0F);
            } else if (pipes.pattern.isRising()) {
               pipes.pipe1.placeRising(pipes.pipe3.getX() + 62.0F + 5.0F);
            } else if (pipes.pattern.isFalling()) {
               pipes.pipe1.placeFalling(pipes.pipe3.getX() + 62.0F + 9.0F);
            } else if (pipes.pattern.isWave()) {
               pipes.pipe1.placeWave(pipes.pipe3.getX() + 62.0F + 5.0F);
            } else if (pipes.pattern.isSplit()) {
               pipes.pipe1.placeSplit(pipes.pipe3.getX() + 62.0F + 18.0F);
            } else if (pipes.pattern.isCentered()) {
               // Centered placement subtracts half of the previous pipe's y plus 55; with pipe3 at
               // x 100 and y -125 the argument is 162 - (-70) / 2 = 197.
               pipes.pipe1.placeCentered(pipes.pipe3.getX() + 62.0F - (pipes.pipe3.y + 55.0F) / 2.0F);
            } else if (pipes.pattern.isSlanted()) {
               pipes.pipe1.placeSlanted(pipes.pipe3.getX() + 62.0F + 5.0F);
            }

            // The countdown only moves on frames where pipe1 is the active pipe, so it counts
            // those placements rather than time.
            int countdown = pipes.countdown;
            if (countdown > 0) {
               pipes.countdown = countdown - 1;
            } else if (countdown == 0) {
               Pipe firstPipe = pipes.pipe1;
               // At zero the pickup is put 31 units left of pipe1's x, with position.b from
               // pipe1's gapSize / 2 plus its index.
               pipes.lastPipeX = firstPipe.position.a - 31.0F;
               Ground ground = pipes.ground;
               float groundY = firstPipe.gapSize / 2 + firstPipe.index;
               ground.position.b = groundY;
               ground.setX(pipes.lastPipeX);
               pipes.ground.y = pipes.pipe1.y;
               if (pipes.pattern.isCentered()) {
                  float pipeY = pipes.pipe1.y;
                  // For centered patterns, y at or above -125 is lowered by 12: -100 becomes -112,
                  // while -130 stays -130.
                  if (pipeY >= -125.0F) {
                     pipeY -= 12.0F;
                  }
                  pipes.ground.y = pipeY;
               } else {
                  pipes.ground.y = pipes.pipe1.y;
               }

               // The new countdown lies in [minSpacing, maxSpacing - 1]; Random.nextInt throws
               // IllegalArgumentException unless maxSpacing is greater than minSpacing.
               pipes.countdown = pipes.random.nextInt(pipes.maxSpacing - pipes.minSpacing) + pipes.minSpacing;
            }
         } else if (pipes.pipe2.active) {
            if (pipes.pattern.isFlat()) {
               pipes.pipe2.setX(pipes.pipe1.getX() + 62.0F);
            } else if (pipes.pattern.isRising()) {
               pipes.pipe2.placeRising(pipes.pipe1.getX() + 62.0F + 5.0F);
            } else if (pipes.pattern.isFalling()) {
               pipes.pipe2.placeFalling(pipes.pipe1.getX() + 62.0F + 9.0F);
            } else if (pipes.pattern.isWave()) {
               pipes.pipe2.placeWave(pipes.pipe1.getX() + 62.0F + 5.0F);
            } else if (pipes.pattern.isSplit()) {
               pipes.pipe2.placeSplit(pipes.pipe1.getX() + 62.0F + 18.0F);
            } else if (pipes.pattern.isCentered()) {
               pipes.pipe2.placeCentered(pipes.pipe1.getX() + 62.0F - (pipes.pipe1.y + 55.0F) / 2.0F);
            } else if (pipes.pattern.isSlanted()) {
               pipes.pipe2.placeSlanted(pipes.pipe1.getX() + 62.0F + 5.0F);
            }
         } else if (pipes.pipe3.active) {
            if (pipes.pattern.isFlat()) {
               pipes.pipe3.setX(pipes.pipe2.getX() + 62.0F);
            } else if (pipes.pattern.isRising()) {
               pipes.pipe3.placeRising(pipes.pipe2.getX() + 62.0F + 5.0F);
            } else if (pipes.pattern.isFalling()) {
               pipes.pipe3.placeFalling(pipes.pipe2.getX() + 62.0F + 9.0F);
            } else if (pipes.pattern.isWave()) {
               pipes.pipe3.placeWave(pipes.pipe2.getX() + 62.0F + 5.0F);
            } else if (pipes.pattern.isSplit()) {
               pipes.pipe3.placeSplit(pipes.pipe2.getX() + 62.0F + 18.0F);
            } else if (pipes.pattern.isCentered()) {
               pipes.pipe3.placeCentered(pipes.pipe2.getX() + 62.0F - (pipes.pipe2.y + 55.0F) / 2.0F);
            } else if (pipes.pattern.isSlanted()) {
               pipes.pipe3.placeSlanted(pipes.pipe2.getX() + 62.0F + 5.0F);
            }
         }

         Ground activeGround = pipes.ground;
         // While the ground object is active its y is forced to 0 on every frame.
         if (activeGround.active) {
            activeGround.y = 0.0F;
         }

         // The strips move in pairs, background and grass. The active one takes its partner's x,
         // and if both are active, the first copies its partner.
         Ball bgFirst = pipes.bgFirst;
         if (bgFirst.active) {
            bgFirst.setX(pipes.bgSecond.getX());
         } else {
            Ball bgSecond = pipes.bgSecond;
            if (bgSecond.active) {
               bgSecond.setX(bgFirst.getX());
            }
         }

         Ball grassFirst = pipes.grassFirst;
         if (grassFirst.active) {
            grassFirst.setX(pipes.grassSecond.getX());
         } else {
            Ball grassSecond = pipes.grassSecond;
            if (grassSecond.active) {
               grassSecond.setX(grassFirst.getX());
            }
         }

         // The collision section reads the bird and pipes from the controller again, so later
         // tests see whatever the steps above changed.
         PipeManager manager = controller.pipes;
         Bird player = controller.bird;
         Ground pickup = manager.ground;
         boolean touched;
         // The pickup counts only while its x is left of the bird's right edge, it is not already
         // landed and the bird is alive. landed is set here on the first touch.
         if ((pickup.position.a < player.position.a + player.width ? Intersector.overlaps(player.hitBox, pickup.bounds) : false)
               && !manager.ground.getLanded() && player.alive) {
            manager.ground.landed = true;
            touched = true;
         } else {
            touched = false;
         }

         if (touched) {
            // Touching the pickup raises the shield before the pipe test below, so a pickup and a
            // pipe hit on the same frame do not kill the bird.
            controller.bird.setShielded(true);
         }

         Bird current = controller.bird;
         // Out of every pipe with no shield up (stage 0), the bird is no longer protected from
         // pipe hits. A pickup touch above raises a shield, so stage is then 1.
         if (current.stage == 0 && !controller.pipes.isColliding(current)) {
            controller.bird.setShielded(false);
         }

         // isColliding is called a second time here, so its result reflects any setShielded change
         // made just above.
         if (controller.pipes.isColliding(controller.bird)) {
            Bird hitBird = controller.bird;
            // A pipe hit acts only on a live bird that no shield protects. A bird falling
            // after a hit does not repeat the reset, kill, sounds and fade.
            if (hitBird.alive && !hitBird.shielded) {
               controller.pipes.reset();
               controller.bird.kill();
               // Sounds play only when Settings.yesSound is set and the sound is non-null.
               if (Settings.yesSound && GameState.getInstance().deadSound != null) {
                  GameState.getInstance().deadSound.a(0.5F);
               }

               // The same white fade at 0.3 is used for pipe death and ground death.
               controller.renderer.fadeToColor(255, 255, 255, 0.3F);
               if (Settings.yesSound && GameState.getInstance().fallSound != null) {
                  GameState.getInstance().fallSound.a(0.5F);
               }
            }
         }

         // Ground contact is either overlap of the hit box with controller.ground or position.b
         // having passed controller.ground.b, so a fast fall that skips the overlap still counts.
         if (Intersector.overlaps(controller.bird.hitBox, controller.ground) || controller.bird.position.b > controller.ground.b) {
            // Still alive means this is the first ground contact, so the death sound and fade
            // happen only then.
            if (controller.bird.alive) {
               if (Settings.yesSound && GameState.getInstance().deadSound != null) {
                  // Ground death plays deadSound through g(), not through the a(0.5F) call used on
                  // a pipe hit.
                  GameState.getInstance().deadSound.g();
               }

               controller.renderer.fadeToColor(255, 255, 255, 0.3F);
               controller.bird.kill();
            }

            // Everything from here down runs on every frame the contact test holds, whether the
            // bird died on this frame or earlier.
            controller.pipes.reset();
            controller.bird.kill();
            // With gravity at 0, the gravity term given to velocity.a at the start of the next
            // step is 0.
            controller.bird.gravity = 0.0F;
            // GAME_OVER is set first; the mode switch below replaces it with HIGH_SCORE when an
            // accepted record is set.
            controller.state = GameController.GameState.GAME_OVER;
            controller.hud.difficulty.setBannerVisible(true);
            // Each preference write uses the same sequence: a() on the s object, a put on its b
            // field, then b() on it again.
            if (controller.pipes.colorSwitch) {
               GameState colorGame = GameState.getInstance();
               s colorPrefs = (s) colorGame.preferences;
               colorPrefs.a();
               colorPrefs.b.putBoolean("othercolor", true);
               ((s) colorGame.preferences).b();
            }

            // ticks is not reset here. The interstitial is shown, once loaded, on the 5th game over and
            // requested on the 8th.
            controller.ticks++;
            if (controller.ticks == 5) {
               controller.hud.difficulty.showInterstitial();
            }

            if (controller.ticks == 8) {
               controller.hud.difficulty.requestInterstitial();
            }

            // a new high score only counts if it is below 1.5 points per second of play
            switch (controller.mode.ordinal()) {
            case 0: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShieldsEasy", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShieldsEasy", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               int pipeCount = ((s) GameState.getInstance().preferences).a.getInt("nmbPipesEasy", 0) + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipesEasy", pipeCount);
               ((s) pipeGame.preferences).b();
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  // The millisecond gap is divided as a long before it becomes a double, so whole
                  // seconds are used: 40500 ms gives 40.0 and a limit of 60, so 59 is accepted and
                  // 60 is not.
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScoreEasy(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     // Every case submits an accepted score together with a fixed id string of its
                     // own, and only after the matching high-score setter has been called.
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQFQ");
                  }
               }
               break;
            }
            case 1: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShields", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShields", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               // Mode 1 reads its pipe and color-change totals through GameState getters rather
               // than the raw preference lookup the other modes use.
               int pipeCount = GameState.getInstance().getNmbPipes() + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipes", pipeCount);
               ((s) pipeGame.preferences).b();
               GameState colorChangeGame = GameState.getInstance();
               int colorChanges = GameState.getInstance().getNmbColorChanges() + controller.bird.colorChanges;
               s colorChangePrefs = (s) colorChangeGame.preferences;
               colorChangePrefs.a();
               colorChangePrefs.b.putInt("nmbColorChanges", colorChanges);
               ((s) colorChangeGame.preferences).b();
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScore(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQFg");
                  }
               }
               break;
            }
            case 2: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShieldsHard", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShieldsHard", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               int pipeCount = ((s) GameState.getInstance().preferences).a.getInt("nmbPipesHard", 0) + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipesHard", pipeCount);
               ((s) pipeGame.preferences).b();
               GameState colorChangeGame = GameState.getInstance();
               int colorChanges = ((s) GameState.getInstance().preferences).a.getInt("nmbColorChangesHard", 0) + controller.bird.colorChanges;
               s colorChangePrefs = (s) colorChangeGame.preferences;
               colorChangePrefs.a();
               colorChangePrefs.b.putInt("nmbColorChangesHard", colorChanges);
               ((s) colorChangeGame.preferences).b();
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScoreHard(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQDQ");
                  }
               }
               break;
            }
            case 3: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShieldsRGB", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShieldsRGB", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               int pipeCount = ((s) GameState.getInstance().preferences).a.getInt("nmbPipesRGB", 0) + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipesRGB", pipeCount);
               ((s) pipeGame.preferences).b();
               GameState colorChangeGame = GameState.getInstance();
               // Mode 3 adds colorChangesRgb, not colorChanges, to its stored total.
               int colorChanges = GameState.getInstance().getNmbColorChangesRGB1() + controller.bird.colorChangesRgb;
               s colorChangePrefs = (s) colorChangeGame.preferences;
               colorChangePrefs.a();
               colorChangePrefs.b.putInt("nmbColorChangesRGB1", colorChanges);
               ((s) colorChangeGame.preferences).b();
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScoreRGB(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQDA");
                  }
               }
               break;
            }
            case 4: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShieldsNightmare", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShieldsNightmare", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               int pipeCount = ((s) GameState.getInstance().preferences).a.getInt("nmbPipesNightmare", 0) + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipesNightmare", pipeCount);
               ((s) pipeGame.preferences).b();
               GameState colorChangeGame = GameState.getInstance();
               int colorChanges = ((s) GameState.getInstance().preferences).a.getInt("nmbColorChangesNightmare", 0) + controller.bird.colorChanges;
               s colorChangePrefs = (s) colorChangeGame.preferences;
               colorChangePrefs.a();
               colorChangePrefs.b.putInt("nmbColorChangesNightmare", colorChanges);
               ((s) colorChangeGame.preferences).b();
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScoreNightmare(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQEA");
                  }
               }
               break;
            }
            case 5: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShieldsFast", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShieldsFast", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               int pipeCount = ((s) GameState.getInstance().preferences).a.getInt("nmbPipesFast", 0) + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipesFast", pipeCount);
               ((s) pipeGame.preferences).b();
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScoreFast(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQEw");
                  }
               }
               break;
            }
            case 6: {
               GameState shieldGame = GameState.getInstance();
               int shields = ((s) GameState.getInstance().preferences).a.getInt("nmbShieldsWhite", 0) + controller.bird.shieldCount;
               s shieldPrefs = (s) shieldGame.preferences;
               shieldPrefs.a();
               shieldPrefs.b.putInt("nmbShieldsWhite", shields);
               ((s) shieldGame.preferences).b();
               GameState pipeGame = GameState.getInstance();
               int pipeCount = ((s) GameState.getInstance().preferences).a.getInt("nmbPipesWhite", 0) + controller.score;
               s pipePrefs = (s) pipeGame.preferences;
               pipePrefs.a();
               pipePrefs.b.putInt("nmbPipesWhite", pipeCount);
               ((s) pipeGame.preferences).b();
               GameState colorChangeGame = GameState.getInstance();
               int colorChanges = GameState.getInstance().getNmbColorChangesWhite();
               // Mode 6 stores its color changes through a GameState setter rather than a direct
               // preference put.
               colorChangeGame.setNmbColorChangesWhite(controller.bird.getColorChangesWhite() + colorChanges);
               if (controller.score > controller.highScore) {
                  controller.lastUpdate = System.currentTimeMillis();
                  int score = controller.score;
                  double seconds = (controller.lastUpdate - controller.startTime) / 1000L;
                  if (score < seconds * 1.5) {
                     controller.highScore = score;
                     GameState.getInstance().setHighScoreWhite(controller.score);
                     controller.state = GameController.GameState.HIGH_SCORE;
                     controller.hud.difficulty.submitScore(controller.score, "CgkIoqmlgusLEAIQFA");
                  }
               }
               break;
            }
            // Any other mode ordinal stores no totals and never reaches HIGH_SCORE.
            default:
               break;
            }

            // startTime takes lastUpdate, which this pass refreshes only when the score beat the
            // high score.
            controller.startTime = controller.lastUpdate;
            // Coins are written only while they are at or below 99999; a larger count is not saved
            // here.
            if (controller.coins <= 99999) {
               GameState.getInstance().setCoins(controller.coins);
            }

            // The flap count is cleared, and achievements are unlocked after every other total
            // above has been stored.
            controller.bird.setFlapCount(0);
            controller.hud.difficulty.unlockAchievements();
         }
         break;
      }
      default:
         break;
      }

      // Drawing runs after the state step in every state, including the states that were not
      // stepped.
      this.renderer.render(delta, this.elapsedTime);
   }

   @Override
   public void resize(int width, int height) {
   }

   @Override
   public void pause() {
      // The controller is paused only while it reports running, so pausing an idle or finished
      // game does nothing.
      if (this.world.isRunning()) {
         this.world.pause();
      }
   }

   @Override
   public void show() {
   }

   @Override
   public void resume() {
   }

   @Override
   public void hide() {
   }

   @Override
   public void dispose() {
   }
}
