// Stand-in for the engine's Circle, under the short name the game's code uses: a, b, c = x, y, radius.
package d.b.a.e;

public class a_2 {
    public float a;
    public float b;
    public float c;

    public a_2() {
    }

    public a_2(float x, float y, float radius) {
        this.a = x;
        this.b = y;
        this.c = radius;
    }
}
