// Stand-in for the engine's Rectangle, under the short name the game's code uses: a, b, c, d_4 = x, y, width, height.
package d.b.a.e;

public class h {
    public float a;
    public float b;
    public float c;
    public float d_4;

    public h() {
    }

    public h(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    /** Sets position and size. */
    public h a(float x, float y, float width, float height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d_4 = height;
        return this;
    }

    /** True if the point is inside (edges included). */
    public boolean a(float x, float y) {
        return a <= x && x <= a + c && b <= y && y <= b + d_4;
    }
}
