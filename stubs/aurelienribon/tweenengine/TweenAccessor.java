// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// TweenAccessor: reads and writes the tweened values of one kind of target.
package aurelienribon.tweenengine;

public interface TweenAccessor
{
	/** Writes the current values of target for tweenType into returnValues; returns how many. */
	int getValues(Object target, int tweenType, float[] returnValues);

	/** Applies newValues to target for tweenType. */
	void setValues(Object target, int tweenType, float[] newValues);
}
