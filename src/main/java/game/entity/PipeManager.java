package game.entity;

import java.util.Random;

import app.entity.Background;
import app.entity.Grass;
import app.render.GameController;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

/**
 * The round's three pipes, the scenery strips, the shield pickup (ground) and the duck (shield).
 * GameScreen steps them and places each pipe that scrolls off after the one before it, in the
 * current pattern; the mode's tuning below shapes the patterns.
 */
public class PipeManager {

	/**
	 * The ways of placing pipes, in the order in which the modes add them: a mode draws from its
	 * first variant patterns.
	 */
	public enum Pattern {
		FLAT, RISING, FALLING, WAVE, SPLIT, CENTERED, SLANTED;

		public boolean isFlat() {
			return this == FLAT;
		}

		public boolean isRising() {
			return this == RISING;
		}

		public boolean isFalling() {
			return this == FALLING;
		}

		public boolean isWave() {
			return this == WAVE;
		}

		public boolean isSplit() {
			return this == SPLIT;
		}

		public boolean isCentered() {
			return this == CENTERED;
		}

		public boolean isSlanted() {
			return this == SLANTED;
		}
	}

	// The highest a gap may start; the lowest keeps it this far above the ground.
	static final float HIGHEST_INDEX = 15.0f;

	private static final float SPEED = -59.0f;
	private static final float FAST_SPEED = -80.0f;
	private static final float BACKGROUND_SPEED = -20.0f;
	private static final float FIRST_PIPE_X = 206.0f;
	private static final float PIPE_DISTANCE = 62.0f;

	public GameController game;
	public float groundY;
	public Pipe pipe1;
	public Pipe pipe2;
	public Pipe pipe3;
	public Background bgFirst;
	public Background bgSecond;
	public Grass grassFirst;
	public Grass grassSecond;
	public Ground ground;
	public Shield shield;
	public boolean shieldOn = false;
	public Pattern pattern = Pattern.FLAT;
	public Random random = new Random();

	// The mode's tuning: how many patterns it draws from, how many pipes a pattern lasts, the
	// height jitter of flat pipes, the range of the step between pipes, the gap, and how far above
	// the middle of the screen the gap of a flat pipe starts.
	public int variant = 1;
	public int spacing = 10;
	public int offset = 0;
	public int minGap = 5;
	public int maxGap = 5;
	public int gap = 45;
	public int baseY = 22;

	// The pickup comes back after minSpacing to maxSpacing recycles of pipe1.
	public int countdown;
	public int minSpacing = 2;
	public int maxSpacing = 6;
	public float lastPipeX;
	// Set once the bird gets past a pipe in a colour other than blue.
	public boolean colorSwitch = false;

	// The gap top of the last pipe placed, the pipes placed in this pattern, the wave's direction.
	public float lastIndex;
	public int placed;
	public int waveDirection = 1;

	private final Rectangle gapArea = new Rectangle();

	public PipeManager(GameController game, float groundY) {
		this.game = game;
		this.groundY = groundY;
		pipe1 = new Pipe(this, SPEED);
		pipe2 = new Pipe(this, SPEED);
		pipe3 = new Pipe(this, SPEED);
		bgFirst = new Background(0, groundY - 43, 143, 43, BACKGROUND_SPEED);
		bgSecond = new Background(143, groundY - 43, 143, 43, BACKGROUND_SPEED);
		grassFirst = new Grass(0, groundY, 143, 11, SPEED);
		grassSecond = new Grass(143, groundY, 143, 11, SPEED);
		ground = new Ground(-30, groundY, 10, 10, SPEED);
		shield = new Shield(groundY);
	}

	/**
	 * Sets up a new round: the three pipes flat from the right, everything scrolling, the pickup
	 * hidden until its countdown runs out, and the duck on its way.
	 */
	public void build() {
		lastIndex = baseIndex();
		pipe1.setX(FIRST_PIPE_X);
		pipe2.setX(FIRST_PIPE_X + PIPE_DISTANCE);
		pipe3.setX(FIRST_PIPE_X + PIPE_DISTANCE * 2);
		pattern = Pattern.FLAT;
		placed = 0;
		scroll(game.isFast() ? FAST_SPEED : SPEED, BACKGROUND_SPEED);
		ground.landed = true;
		countdown = random.nextInt(maxSpacing - minSpacing) + minSpacing;
		shield.launch(-30.0f);
		shieldOn = true;
	}

	/**
	 * Stops everything: the pipes, the pickup and the scenery.
	 */
	public void reset() {
		scroll(0, 0);
	}

	/**
	 * Stops the round before a mode builds its own. Night pipes differ only in their textures,
	 * which the renderer swaps.
	 */
	public void reset(boolean night) {
		reset();
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public void setBaseY(int baseY) {
		this.baseY = baseY;
	}

	/**
	 * True while the bird touches a pipe that stops it. A shield that is up takes the hit of the
	 * first pipe it touches, and the bird passes through that pipe (stage 2).
	 */
	public boolean isColliding(Bird bird) {
		boolean hit = blocks(pipe1, bird) || blocks(pipe2, bird) || blocks(pipe3, bird);
		if (hit && bird.stage == 1) {
			bird.shields--;
			bird.barrier = bird.shields > 0;
			bird.stage = 2;
		} else if (!hit && bird.stage == 2) {
			bird.stage = bird.barrier ? 1 : 0;
		}
		return hit;
	}

	// The bars stop the bird, and so does the gap unless the bird has one of the pipe's colours.
	private boolean blocks(Pipe pipe, Bird bird) {
		if (Intersector.overlaps(bird.hitBox, pipe.upperBar) || Intersector.overlaps(bird.hitBox, pipe.lowerBar)) {
			return true;
		}
		gapArea.a(pipe.position.a, pipe.index, pipe.width, pipe.gap);
		return bird.color != pipe.capColor && bird.color != pipe.barColor && Intersector.overlaps(bird.hitBox, gapArea);
	}

	private void scroll(float speed, float backgroundSpeed) {
		pipe1.velocity.a = speed;
		pipe2.velocity.a = speed;
		pipe3.velocity.a = speed;
		ground.velocity.a = speed;
		grassFirst.velocity.a = speed;
		grassSecond.velocity.a = speed;
		bgFirst.velocity.a = backgroundSpeed;
		bgSecond.velocity.a = backgroundSpeed;
	}

	// Counts a placed pipe: after spacing pipes the next pattern is drawn, and a duck that has
	// fallen or flown away flies again.
	void placed(Pipe pipe) {
		lastIndex = pipe.index;
		placed++;
		if (placed >= spacing) {
			placed = 0;
			pattern = Pattern.values()[random.nextInt(variant)];
		}
		shieldOn = true;
	}

	// The gap top of a flat pipe: baseY above the middle of the screen.
	float baseIndex() {
		return groundY - 66 - baseY;
	}

	float lowestIndex() {
		return groundY - gap - HIGHEST_INDEX;
	}

	// The height step between pipes, from the mode's gap range.
	int step() {
		return minGap + random.nextInt(maxGap - minGap + 1);
	}
}
