// Small replacement for the tween library, under the short names the game uses.
// i: reads and writes the tweened values of one kind of target.
package c.a;

public interface i
{
	/** Writes the current values of target for tweenType into returnValues; returns how many. */
	int a(Object target, int tweenType, float[] returnValues);

	/** Applies newValues to target for tweenType. */
	void b(Object target, int tweenType, float[] newValues);
}
