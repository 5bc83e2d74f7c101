// Small replacement for the tween library, under the short names the game uses.
// e: a timeline running its children one after another (SEQUENCE) or together (PARALLEL).
package c.a;

import java.util.ArrayList;

public class e extends c.a.a_2<e>
{
	/** Timeline modes. */
	public enum a_2
	{
		SEQUENCE, PARALLEL
	}

	/** Hands out timelines. */
	public static final class Pool
	{
		public e b()
		{
			return new e();
		}
	}

	public static final Pool t = new Pool();

	/** Mode; SEQUENCE by default. */
	public a_2 w = a_2.SEQUENCE;

	/** Timeline that a(child) pushes into; this one when null. */
	public e v;

	private final ArrayList<c.a.a_2<?>> children = new ArrayList<>();
	private int current;

	public e()
	{
	}

	/** Adds a child (tween or timeline) to the timeline being built (v, or this one). */
	public e a(c.a.a_2<?> child)
	{
		(v != null ? v : this).children.add(child);
		return this;
	}

	@Override
	float advance(float dt)
	{
		if (w == a_2.PARALLEL)
		{
			boolean allDone = true;
			float left = dt;
			for (c.a.a_2<?> c : children)
			{
				if (c.m || c.isFinished()) continue;
				left = Math.min(left, c.step(dt));
				if (!c.m && !c.isFinished()) allDone = false;
			}
			if (!allDone) return 0f;
			finish();
			return left;
		}

		while (current < children.size())
		{
			c.a.a_2<?> c = children.get(current);
			if (!c.m)
			{
				dt = c.step(dt);
				if (!c.m && !c.isFinished()) return 0f;
			}
			current++;
		}
		finish();
		return dt;
	}
}
