// Stand-in for the engine's Android GL20 (Gdx.gl), under the short name the game's code uses: every call is a no-op.
package d.b.a.b.a;

public class j {
    /** Clear colour. */
    public void a(float r, float g, float b, float a) {
    }

    /** Clear. */
    public void a(int mask) {
    }

    /** Enable. */
    public void f(int cap) {
    }

    /** Blend function. */
    public void e(int src, int dst) {
    }

    /** Disable. */
    public void d(int cap) {
    }
}
