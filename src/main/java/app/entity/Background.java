package app.entity;

import game.entity.Ball;

/**
 * One of a pair of strips that tile the scenery: a strip that has scrolled off is placed right
 * after its partner.
 */
public class Background extends Ball {

	public Background(float x, float y, int width, int height, float speed) {
		super(x, y, width, height, speed);
	}

	/**
	 * Takes the partner's x and goes one strip width after it, so the pair leaves no gap.
	 */
	@Override
	public void setX(float partnerX) {
		super.setX(partnerX + width);
	}
}
