package game.entity;

import com.badlogic.gdx.math.Vector2;

/**
 * A body that scrolls left at a steady speed. It becomes active once it has scrolled off the left
 * edge, which tells its owner to place it again.
 */
public class Ball {

	public Vector2 position;
	public Vector2 velocity;
	public int width;
	public int height;
	public float y;
	public boolean active = false;

	public Ball(float x, float y, int width, int height, float speed) {
		position = new Vector2(x, y);
		velocity = new Vector2(speed, 0);
		this.width = width;
		this.height = height;
	}

	public void update(float delta) {
		position.a(velocity.a * delta, velocity.b * delta);

		if (position.a + width < 0) {
			active = true;
		}
	}

	public void setX(float x) {
		position.a = x;
		active = false;
	}

	public float getX() {
		return position.a;
	}
}
