// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// TweenCallback: told about events of a tween or timeline.
package aurelienribon.tweenengine;

public interface TweenCallback
{
	/** Complete event type and trigger bit. */
	int COMPLETE = 8;

	void onEvent(int type, BaseTween<?> source);
}
