/*
 * A Ball that refreshes a bounds rectangle after each update and carries a landed flag.
 */
package game.entity;

import com.badlogic.gdx.math.Rectangle;

public class Ground extends Ball {

	public Rectangle bounds = new Rectangle();
	public boolean landed = false;

	/**
	 * Placing it by hand clears active (scrolled off) and landed.
	 */
	@Override
	public void setX(float x) {
		position.a = x;
		active = false;
		landed = false;
	}

	public Ground(float x, float y, int width, int height, float friction) {
		super(x, y, width, height, friction);
	}

	@Override
	public void update(float delta) {
		// Bounds are set after the parent update, so they use the position it just produced.
		super.update(delta);

		bounds.a(position.a, position.b, width, height);
	}

	public boolean getLanded() {
		return landed;
	}
}
