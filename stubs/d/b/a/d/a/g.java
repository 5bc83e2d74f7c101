// Stand-in for the engine's SpriteBatch, under the short name the game's code uses: tracks begin/end, draws nothing.
package d.b.a.d.a;

import com.badlogic.gdx.math.Matrix4;

public class g {
    /** True between begin and end. */
    public boolean f;
    /** True while blending is disabled. */
    public boolean j;
    /** Projection matrix. */
    public final Matrix4 h_3 = new Matrix4();

    /** Begin. */
    public void a() {
        f = true;
    }

    /** End. */
    public void b() {
        f = false;
    }

    /** Flush. */
    public void c() {
    }

    /** Sets up the matrices. */
    public void d() {
    }

    /** Draws a region at (x, y) with that size. */
    public void a(TextureRegion region, float x, float y, float width, float height) {
    }

    /** Draws a region scaled and rotated around the origin. */
    public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
    }
}
