// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// TweenEquations: the easings the game uses.
package aurelienribon.tweenengine;

public final class TweenEquations
{
	/** Linear. */
	public static final TweenEquation easeNone = new TweenEquation()
	{
		@Override
		public float compute(float t)
		{
			return t;
		}
	};

	/** Quadratic in-out: accelerates over the first half, decelerates over the second. */
	public static final TweenEquation easeInOutQuad = new TweenEquation()
	{
		@Override
		public float compute(float t)
		{
			if (t < 0.5f) return 2f * t * t;
			float u = 1f - t;
			return 1f - 2f * u * u;
		}
	};

	private TweenEquations()
	{
	}
}
