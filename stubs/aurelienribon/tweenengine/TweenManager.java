// Small replacement for the tween library (aurelienribon.tweenengine), with the members the game uses.
// TweenManager: the manager holding running tweens and timelines.
package aurelienribon.tweenengine;

import java.util.ArrayList;

public class TweenManager
{
	/** The running objects. */
	public final ArrayList<BaseTween<?>> objects = new ArrayList<>();

	/** Advances every running object by delta seconds, then drops finished and killed ones. */
	public void update(float delta)
	{
		int n = objects.size();
		for (int k = 0; k < n && k < objects.size(); k++)
		{
			BaseTween<?> o = objects.get(k);
			if (!o.isKilled) o.step(delta);
		}
		for (int k = objects.size() - 1; k >= 0; k--)
		{
			BaseTween<?> o = objects.get(k);
			if (o.isKilled || o.isFinished()) objects.remove(k);
		}
	}
}
