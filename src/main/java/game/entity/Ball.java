package game.entity;

import d.b.a.e.j;

/**
 * A body that scrolls left at a steady speed. It becomes active once it has scrolled off the left
 * edge, which tells its owner to place it again.
 */
public class Ball {

	public j position;
	public j velocity;
	public int width;
	public int height;
	public float y;
	public boolean active = false;

	public Ball(float x, float y, int width, int height, float speed) {
		position = new j(x, y);
		velocity = new j(speed, 0);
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
