// Small replacement for the tween library, under the short names the game uses.
// m: the manager holding running tweens and timelines.
package c.a;

import java.util.ArrayList;

public class m
{
	/** The running objects. */
	public final ArrayList<a_2<?>> a = new ArrayList<>();

	/** Advances every running object by delta seconds, then drops finished and killed ones. */
	public void a(float delta)
	{
		int n = a.size();
		for (int k = 0; k < n && k < a.size(); k++)
		{
			a_2<?> o = a.get(k);
			if (!o.m) o.step(delta);
		}
		for (int k = a.size() - 1; k >= 0; k--)
		{
			a_2<?> o = a.get(k);
			if (o.m || o.isFinished()) a.remove(k);
		}
	}
}
