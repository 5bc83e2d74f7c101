/*
 * Evaluates a smooth curve through evenly spaced samples: interpolate picks the segment for
 * percent and hands the four samples around it to hermite.
 */
package app.interp;

import anim.interp.Interpolator;

public class HermiteInterpolator implements Interpolator{

    // Cubic Hermite segment from b to c, with tangents taken from the neighbouring points a and d.
    public final float hermite(float a, float b, float c, float d, float t) {

        float twoT2 = 2f * t * t;
        float threeT2 = 3f * t * t;
        float t2 = t * t;
        float t3 = t * t * t;

        return (d - b) * 0.5f * (t3 - t2) +
                ((c - a) * 0.5f * (t3 - twoT2 + t) +
                (c * (-2f * t * t * t + threeT2) + b * (twoT2 * t - threeT2 + 1f)));
    }

    @Override
    public float interpolate(float percent, float[] vals, int count) {
        // Example: count 5 and percent 0.6 give k 2.4, segment 2 and t 0.4. Percent 1 gives
        // segment 4, which is clamped to 3 with t 1, so the result is vals[4].
        float k = (float) (count - 1) * percent;
        int l = (int) Math.floor((double) k);
        l = Math.max(l, 0);
        l = Math.min(l, count - 2);
        k = k - (float) l;
        float p0, p1, p2, p3;
        // In an end segment the missing neighbour is the end sample repeated. This branch reads
        // vals[2], so at least three values are needed.
        if (l == 0) {
            p0 = vals[0];
            p1 = vals[0];
            p2 = vals[1];
            p3 = vals[2];
        } else if (l == count - 2) {
            p0 = vals[count - 3];
            p1 = vals[count - 2];
            p2 = vals[count - 1];
            p3 = vals[count - 1];
        } else {
            p0 = vals[l - 1];
            p1 = vals[l];
            p2 = vals[l + 1];
            p3 = vals[l + 2];
        }
        return this.hermite(p0, p1, p2, p3, k);
    }
}
