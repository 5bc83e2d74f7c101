package game.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;

import flappy.game.state.GameState;
import flappy.settings.Settings;

/**
 * The player's bird. Its colour (0 blue, 1 red, 2 green) decides which pipes it may fly through.
 * GameScreen moves it; a tap makes it flap up and a flip changes its colour.
 */
public class Bird {

	// Upward speed given by a flap; y grows downward.
	private static final float FLAP_SPEED = -140.0f;

	public Vector2 position;
	public Vector2 velocity;
	public float rotation = 0.0f;
	public float gravity = 460.0f;
	public float baseY;
	public int width;
	public int height;
	public Circle hitBox;

	public int color = 0;
	public int flipFrom = 0;
	public boolean flipping = false;
	public boolean flipToRed = false;
	public boolean flipToGreen = false;
	public boolean flipToBlue = false;

	public boolean alive = true;
	public boolean crashed = false;
	/**
	 * Protected from pipe hits: set when a shield is picked up and kept until the bird is out of
	 * every pipe with no shield left.
	 */
	public boolean shielded = false;
	/**
	 * 0 no shield, 1 shield up, 2 passing through the pipe that broke the shield.
	 */
	public int stage = 0;
	// Shields held, shown while running; barrier draws the one that is up.
	public int shields = 0;
	public boolean barrier = false;

	// This run's counts, saved at game over.
	public int shieldCount = 0;
	public int colorChanges = 0;
	public int colorChangesRgb = 0;
	public int flapCount = 0;

	public int flagTick = 0;
	public int flagFrame = 0;
	public int animationTick = 0;
	public int animationFrame = 0;

	public TextureRegion hat;
	public TextureRegion flag;
	public TextureRegion accessory;

	public Bird(float x, float y, int width, int height) {
		position = new Vector2(x, y);
		velocity = new Vector2(0, 0);
		baseY = y;
		this.width = width;
		this.height = height;
		hitBox = new Circle(x + 9.0f, y + 6.0f, 6.5f);
	}

	/**
	 * The flap: a live bird shoots up, with the flap sound.
	 */
	public void flap() {
		if (!alive) {
			return;
		}
		velocity.b = FLAP_SPEED;
		flapCount++;
		if (Settings.yesSound && GameState.getInstance().flapSound != null) {
			GameState.getInstance().flapSound.g();
		}
	}

	/**
	 * The flip between blue and red: red turns blue and any other colour turns red.
	 */
	public void flip() {
		flipFrom = color;
		color = color == 1 ? 0 : 1;
		flipToRed = color == 1;
		flipToBlue = color == 0;
		flipToGreen = false;
		flipping = true;
		colorChanges++;
	}

	/**
	 * The bird dies; whatever shield it had is lost.
	 */
	public void kill() {
		alive = false;
		crashed = true;
		shielded = false;
		stage = 0;
		shields = 0;
		barrier = false;
	}

	/**
	 * true: the bird picked up a shield, which is counted and shown and protects it. false: it is
	 * out of every pipe with no shield up, so it is no longer protected.
	 */
	public void setShielded(boolean shielded) {
		if (shielded) {
			shields++;
			shieldCount++;
			barrier = true;
			if (stage == 0) {
				stage = 1;
			}
		}
		this.shielded = shielded;
	}

	public void setFlapCount(int flapCount) {
		this.flapCount = flapCount;
	}

	/**
	 * White mode counts its flips like the other two-colour modes.
	 */
	public int getColorChangesWhite() {
		return colorChanges;
	}
}
