// Small replacement for the tween library, under the short names the game uses.
// Tween: the same tween as h, under its long name. Every tween created is a Tween.
package c.a;

public class Tween extends h
{
	Tween(Object target, int type, float duration)
	{
		super(target, type, duration);
	}

	/** A tween of target's values of the given type, lasting duration seconds. */
	public static Tween b(Object target, int type, float duration)
	{
		return new Tween(target, type, duration);
	}
}
