// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// Timeline: runs its children one after another (SEQUENCE, the one mode the game uses).
package aurelienribon.tweenengine;

import java.util.ArrayList;

public class Timeline extends BaseTween<Timeline>
{
	/** Timeline modes. */
	public enum Modes
	{
		SEQUENCE
	}

	/** Hands out timelines. */
	public static final class Pool
	{
		public Timeline get()
		{
			return new Timeline();
		}
	}

	public static final Pool pool = new Pool();

	/** Mode; SEQUENCE by default. */
	public Modes mode = Modes.SEQUENCE;

	/** Timeline that push(child) pushes into; this one when null. */
	public Timeline current;

	private final ArrayList<BaseTween<?>> children = new ArrayList<>();
	private int running;

	public Timeline()
	{
	}

	/** Adds a child (tween or timeline) to the timeline being built (current, or this one). */
	public Timeline push(BaseTween<?> child)
	{
		(current != null ? current : this).children.add(child);
		return this;
	}

	@Override
	float advance(float dt)
	{
		while (running < children.size())
		{
			BaseTween<?> c = children.get(running);
			if (!c.isKilled)
			{
				dt = c.step(dt);
				if (!c.isKilled && !c.isFinished()) return 0f;
			}
			running++;
		}
		finish();
		return dt;
	}
}
