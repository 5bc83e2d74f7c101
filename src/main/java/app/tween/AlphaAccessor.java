package app.tween;

import c.a.i;

public class AlphaAccessor implements i
{
    @Override
    public int a(Object target, int tweenType, float[] returnValues)
    {
        // Ignores tweenType and always reports exactly one value.
        returnValues[0] = ((AlphaHolder) target).alpha;
        return 1;
    }

    @Override
    public void b(Object target, int tweenType, float[] newValues)
    {
        ((AlphaHolder) target).alpha = newValues[0];
    }

}
