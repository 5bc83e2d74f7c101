// Stand-in for the engine's Intersector, under the short name the game's code uses: circle/rectangle overlap.
package d.b.a.e;

public class c_2 {
    /** True when the circle and the rectangle overlap. */
    public static boolean a(a_2 circle, h rect) {
        float nearestX = Math.max(rect.a, Math.min(circle.a, rect.a + rect.c));
        float nearestY = Math.max(rect.b, Math.min(circle.b, rect.b + rect.d_4));
        float dx = circle.a - nearestX;
        float dy = circle.b - nearestY;
        return dx * dx + dy * dy < circle.c * circle.c;
    }
}
