package app.entity;

/**
 * The grass strips along the ground, which tile the same way as the background.
 */
public class Grass extends Background {

	public Grass(float x, float y, int width, int height, float speed) {
		super(x, y, width, height, speed);
	}
}
