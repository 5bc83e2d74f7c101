package game.entity;

import com.badlogic.gdx.math.Rectangle;

import flappy.game.state.GameState;
import flappy.settings.Settings;

/**
 * A pipe: the upper bar hangs down to the top of the gap (index) and the lower bar stands from
 * the bottom of the gap to the ground. A bird may fly through the gap only in one of the pipe's
 * colours (see PipeManager.isColliding). Getting past the pipe scores once.
 */
public class Pipe extends Ball {

	public PipeManager manager;
	public Rectangle upperBar = new Rectangle();
	public Rectangle lowerBar = new Rectangle();
	// The gap as it is now; gapSize is its full size (a split pipe opens up to it).
	public float gap;
	public int gapSize;
	public float index;
	public float capOffset = 0.0f;
	public int barColor = 0;
	public int capColor = 0;
	public boolean moving = false;
	public boolean scored = false;
	// Where a slanted pipe's gap stops drifting down.
	public float target;

	public Pipe(PipeManager manager, float speed) {
		super(0, 0, 24, 200, speed);
		this.manager = manager;
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		// Only split and slanted patterns move pipes, so once another is drawn, a pipe that is
		// still moving takes its final shape.
		if (moving && !manager.pattern.isSplit() && !manager.pattern.isSlanted()) {
			gap = gapSize;
			index = target;
			moving = false;
		}
		shape();

		Bird bird = manager.game.bird;
		if (!scored && bird.alive && position.a + width < bird.position.a) {
			scored = true;
			if (bird.color != 0) {
				manager.colorSwitch = true;
			}
			manager.game.addScore(1, 1);
			if (Settings.yesSound && GameState.getInstance().coinSound != null) {
				GameState.getInstance().coinSound.g();
			}
		}
	}

	// Flat: at the base height, give or take the mode's offset.
	@Override
	public void setX(float x) {
		place(x, manager.baseIndex() + (manager.random.nextInt(manager.offset * 2 + 1) - manager.offset) * 3);
	}

	public void placeRising(float x) {
		place(x, manager.lastIndex - manager.step() * 2);
	}

	public void placeFalling(float x) {
		place(x, manager.lastIndex + manager.step() * 2);
	}

	// Up and down in turn.
	public void placeWave(float x) {
		manager.waveDirection = -manager.waveDirection;
		place(x, manager.lastIndex + manager.waveDirection * manager.step() * 3);
	}

	// The gap opens from half its size as the pipe comes in.
	public void placeSplit(float x) {
		place(x, manager.baseIndex());
		gap = gapSize / 2;
		moving = true;
		shape();
	}

	public void placeCentered(float x) {
		place(x, manager.baseIndex());
	}

	// Placed higher than the last pipe, the gap drifts back down as the pipe comes in.
	public void placeSlanted(float x) {
		place(x, manager.lastIndex - manager.step() * 2);
		target = Math.min(index + manager.step() * 2, manager.lowestIndex());
		moving = true;
	}

	/**
	 * One step of a moving pipe: a split gap opens by 1, then a slanted gap drifts down by 0.25.
	 */
	public void advance() {
		if (gap < gapSize) {
			gap = Math.min(gap + 1.0f, gapSize);
		} else if (index < target) {
			index = Math.min(index + 0.25f, target);
		}
		moving = gap < gapSize || index < target;
		shape();
	}

	private void place(float x, float gapTop) {
		super.setX(x);
		index = Math.max(PipeManager.HIGHEST_INDEX, Math.min(gapTop, manager.lowestIndex()));
		target = index;
		gapSize = manager.gap;
		gap = gapSize;
		moving = false;
		scored = false;

		// Easy and fast have no flip, so their pipes take the bird's colour. White pipes show
		// their colour on the caps only.
		if (manager.game.isRgb()) {
			capColor = manager.random.nextInt(3);
		} else if (manager.game.isEasy() || manager.game.isFast()) {
			capColor = manager.game.bird.color;
		} else {
			capColor = manager.random.nextInt(2);
		}
		barColor = manager.game.isWhite() ? 3 : capColor;

		shape();
		manager.placed(this);
	}

	private void shape() {
		position.b = index - height;
		y = position.b;
		upperBar.a(position.a, position.b, width, height);
		lowerBar.a(position.a, index + gap, width, manager.groundY - index - gap);
	}
}
