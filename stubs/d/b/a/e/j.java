// Stand-in for the engine's Vector2, under the short name the game's code uses: a, b = x, y.
package d.b.a.e;

public class j {
    public float a;
    public float b;

    public j() {
    }

    public j(float x, float y) {
        this.a = x;
        this.b = y;
    }

    /** Adds (x, y) and returns this vector. */
    public j a(float x, float y) {
        this.a += x;
        this.b += y;
        return this;
    }

    /** A copy. */
    public j a() {
        return new j(a, b);
    }
}
