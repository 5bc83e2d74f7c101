/*
 * Checks HermiteInterpolator against worked values: samples on a line come back unchanged and are
 * joined by that line, and one segment bends by its neighbours' tangents.
 */
package app.interp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HermiteInterpolatorTest {

    private final HermiteInterpolator interpolator = new HermiteInterpolator();

    @Test
    public void passesThroughTheSamplesAndFollowsALine() {
        float[] line = {0, 10, 20, 30, 40};
        assertEquals(0, interpolator.interpolate(0, line, 5), 1e-4);
        assertEquals(10, interpolator.interpolate(0.25f, line, 5), 1e-4);
        // 0.6 over four segments is 2.4, so the result is 20 plus 0.4 of 10.
        assertEquals(24, interpolator.interpolate(0.6f, line, 5), 1e-4);
        assertEquals(40, interpolator.interpolate(1, line, 5), 1e-4);
    }

    @Test
    public void curvesWithTheNeighboursTangents() {
        // Segment 1 (0 to 10) at t 0.5, tangents (10 - 0) / 2 and (0 - 0) / 2.
        assertEquals(5.625f, interpolator.interpolate(0.5f, new float[] {0, 0, 10, 0}, 4), 1e-4);
    }
}
