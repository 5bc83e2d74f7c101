/*
 * Tween accessor that reads and writes the single alpha field of an AlphaHolder for any tween
 * type.
 */
package app.tween;

import aurelienribon.tweenengine.TweenAccessor;

public class AlphaAccessor implements TweenAccessor
{
    @Override
    public int getValues(Object target, int tweenType, float[] returnValues)
    {
        returnValues[0] = ((AlphaHolder) target).alpha;
        // Reports that one value was written to returnValues.
        return 1;
    }

    @Override
    public void setValues(Object target, int tweenType, float[] newValues)
    {
        ((AlphaHolder) target).alpha = newValues[0];
    }

}
