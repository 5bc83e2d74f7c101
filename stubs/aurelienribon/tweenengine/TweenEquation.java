// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// TweenEquation: an easing; TweenEquations holds the two the game uses.
package aurelienribon.tweenengine;

public abstract class TweenEquation
{
	/** Maps progress t in [0, 1] to eased progress in [0, 1]. */
	public abstract float compute(float t);
}
