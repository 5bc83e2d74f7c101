package anim.interp;

/**
 * Gives a value between samples: percent runs from 0 to 1 over the first count values.
 */
public interface Interpolator
{
    float interpolate(float percent, float[] vals, int count);
}
