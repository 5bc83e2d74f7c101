// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// BaseTween: what tweens and timelines share: killed flag, completion callback, stepping.
package aurelienribon.tweenengine;

public abstract class BaseTween<T>
{
	/** Killed: stops at once; a manager drops it without calling back. */
	public boolean isKilled;

	/** Callback, told about the events whose bits are set in callbackTriggers. */
	public TweenCallback callback;

	/** Callback trigger mask; only TweenCallback.COMPLETE is sent. */
	public int callbackTriggers;

	private boolean finished;

	/** Starts this object: adds it to the manager, which advances it every update(float). */
	@SuppressWarnings("unchecked")
	public T start(TweenManager manager)
	{
		if (!manager.objects.contains(this)) manager.objects.add(this);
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
		if (isKilled || finished) return dt;
		float left = advance(dt);
		if (finished || isKilled) return left;
		return 0f;
	}

	/** Subclasses advance by dt, call finish() when done and return the unused time. */
	abstract float advance(float dt);

	/** Marks it finished and fires the complete callback once if the mask asks for it. */
	final void finish()
	{
		if (finished) return;
		finished = true;
		if (callback != null && (callbackTriggers & TweenCallback.COMPLETE) != 0) callback.onEvent(TweenCallback.COMPLETE, this);
	}
}
