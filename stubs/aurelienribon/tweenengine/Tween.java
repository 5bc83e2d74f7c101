// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// Tween: moves some values of a target (through the accessor registered for its class)
// from the values read when it starts to the target values, eased.
package aurelienribon.tweenengine;

import java.util.HashMap;
import java.util.Map;

public class Tween extends BaseTween<Tween>
{
	private static final int MAX_VALUES = 8;
	/** Float slack so that summed frame times (e.g. 276 steps of 1/60) reach an end on time. */
	private static final float EPS = 1e-5f;

	/** Accessors by target class (superclasses are also looked up). */
	public static final Map<Class<?>, TweenAccessor> registeredAccessors = new HashMap<>();

	/** Easing; linear when null. */
	public TweenEquation equation;

	private final Object target;
	private final int type;
	private final float duration;

	private final float[] starts = new float[MAX_VALUES];
	private final float[] targets = new float[MAX_VALUES];
	private final float[] buffer = new float[MAX_VALUES];
	private int targetCount;
	private int count;
	private TweenAccessor accessor;

	private int repeatsLeft;
	private float repeatDelay;

	private boolean started;
	private boolean forward = true;
	private boolean waiting;
	private float time;

	Tween(Object target, int type, float duration)
	{
		this.target = target;
		this.type = type;
		this.duration = Math.max(0f, duration);
	}

	/** A tween of target's values of the given type, lasting duration seconds. */
	public static Tween to(Object target, int type, float duration)
	{
		return new Tween(target, type, duration);
	}

	/** Sets the target value. */
	public Tween target(float value)
	{
		targets[0] = value;
		targetCount = 1;
		return this;
	}

	/** After reaching the target, goes back and forth count more times, waiting delay before each. */
	public Tween repeatYoyo(int count, float delay)
	{
		repeatsLeft = Math.max(0, count);
		repeatDelay = Math.max(0f, delay);
		return this;
	}

	@Override
	float advance(float dt)
	{
		while (true)
		{
			if (waiting)
			{
				float need = repeatDelay - time;
				if (dt < need - EPS)
				{
					time += dt;
					return 0f;
				}
				dt = Math.max(0f, dt - need);
				waiting = false;
				forward = !forward;
				time = 0f;
			}
			if (!started) begin();

			float need = duration - time;
			if (dt < need - EPS)
			{
				time += dt;
				apply(time / duration);
				return 0f;
			}
			dt = Math.max(0f, dt - need);
			time = duration;
			apply(1f);
			if (repeatsLeft > 0)
			{
				repeatsLeft--;
				waiting = true;
				time = 0f;
			}
			else
			{
				finish();
				return dt;
			}
		}
	}

	private void begin()
	{
		started = true;
		accessor = find(target.getClass());
		if (accessor == null)
			throw new IllegalStateException("No accessor registered for " + target.getClass().getName());
		count = Math.min(accessor.getValues(target, type, starts), MAX_VALUES);
		for (int k = targetCount; k < count; k++) targets[k] = starts[k];
	}

	private static TweenAccessor find(Class<?> c)
	{
		for (; c != null; c = c.getSuperclass())
		{
			TweenAccessor found = registeredAccessors.get(c);
			if (found != null) return found;
		}
		return null;
	}

	/** Sets the values at progress t of the current leg (forward, or back when yoyoing). */
	private void apply(float t)
	{
		if (count <= 0) return;
		float progress = forward ? t : 1f - t;
		float eased = equation == null ? progress : equation.compute(progress);
		for (int k = 0; k < count; k++)
			buffer[k] = starts[k] + (targets[k] - starts[k]) * eased;
		accessor.setValues(target, type, buffer);
	}
}
