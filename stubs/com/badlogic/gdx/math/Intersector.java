// Stand-in for the engine's Intersector: circle/rectangle overlap.
package com.badlogic.gdx.math;

public class Intersector {
    /** True when the circle and the rectangle overlap. */
    public static boolean overlaps(Circle circle, Rectangle rect) {
        float nearestX = Math.max(rect.a, Math.min(circle.a, rect.a + rect.c));
        float nearestY = Math.max(rect.b, Math.min(circle.b, rect.b + rect.d_4));
        float dx = circle.a - nearestX;
        float dy = circle.b - nearestY;
        return dx * dx + dy * dy < circle.c * circle.c;
    }
}
