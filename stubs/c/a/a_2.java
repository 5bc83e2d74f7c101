// Small replacement for the tween library, under the short names the game uses.
// a_2: what tweens (h) and timelines (e) share: killed flag, completion callback, stepping.
package c.a;

public abstract class a_2<T>
{
	/** Complete event type and trigger bit. */
	public static final int COMPLETE = 8;

	/** Killed: stops at once; a manager drops it without calling back. */
	public boolean m;

	/** Callback, told about the events whose bits are set in p. */
	public j o_2;

	/** Callback trigger mask; only 8 (complete) is sent. */
	public int p;

	private boolean finished;

	/** Starts this object: adds it to the manager, which advances it every a(float). */
	@SuppressWarnings("unchecked")
	public T a(m manager)
	{
		if (!manager.a.contains(this)) manager.a.add(this);
		return (T) this;
	}

	/** True once it has run to its end. */
	public boolean isFinished()
	{
		return finished;
	}

	/**
	 * Advances by dt seconds. Returns the part of dt left over after finishing
	 * (0 while still running), so a sequence can pass it on to the next child.
	 */
	final float step(float dt)
	{
		if (m || finished) return dt;
		float left = advance(dt);
		if (finished || m) return left;
		return 0f;
	}

	/** Subclasses advance by dt, call finish() when done and return the unused time. */
	abstract float advance(float dt);

	/** Marks it finished and fires the complete callback once if the mask asks for it. */
	final void finish()
	{
		if (finished) return;
		finished = true;
		if (o_2 != null && (p & COMPLETE) != 0) o_2.a(COMPLETE, this);
	}
}
