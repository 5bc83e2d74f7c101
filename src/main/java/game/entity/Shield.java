package game.entity;

import com.badlogic.gdx.math.Vector2;

/**
 * The duck that flies across the sky while shieldOn. A tap on it sets touched, and its next
 * update starts its fall (active, drawn down); it takes no more taps until it is launched again.
 * It expires once it has flown off the right edge.
 */
public class Shield {

	private static final float FLIGHT_Y = 15.0f;

	public Vector2 position = new Vector2();
	// Flight speed; it falls three times as fast.
	public float velocity = 20.0f;
	public int width = 16;
	public int height = 16;
	public float groundY;
	public boolean active = false;
	public boolean down = false;
	public boolean touched = false;
	public boolean finished = false;
	public boolean expired = false;

	public Shield(float groundY) {
		this.groundY = groundY;
		launch(-30.0f);
	}

	public void update(float delta) {
		if (touched) {
			active = true;
			down = true;
			return;
		}
		position.a += velocity * delta;
		if (position.a > 136.0f) {
			expired = true;
		}
	}

	/**
	 * Puts the duck back at x, at its flight height, ready to fly again.
	 */
	public void launch(float x) {
		position.a = x;
		position.b = FLIGHT_Y;
		active = false;
		down = false;
		touched = false;
		finished = false;
		expired = false;
	}

	public boolean contains(float x, float y) {
		return !touched && x >= position.a && x <= position.a + width && y >= position.b && y <= position.b + height;
	}
}
