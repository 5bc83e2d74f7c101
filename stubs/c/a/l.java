// Small replacement for the tween library, under the short names the game uses.
// l: easing. a = linear, b = quadratic in-out.
package c.a;

public final class l
{
	/** Linear. */
	public static final l a = new l(false);
	/** Quadratic in-out: accelerates over the first half, decelerates over the second. */
	public static final l b = new l(true);

	private final boolean quadInOut;

	private l(boolean quadInOut)
	{
		this.quadInOut = quadInOut;
	}

	/** Maps progress t in [0, 1] to eased progress in [0, 1]. */
	public float a(float t)
	{
		if (!quadInOut) return t;
		if (t < 0.5f) return 2f * t * t;
		float u = 1f - t;
		return 1f - 2f * u * u;
	}
}
