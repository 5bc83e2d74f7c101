// Stand-in for the engine's Sprite, under the short name the game's code uses: size, position and colour (packed at h[2] as ABGR float bits), draws nothing.
package d.b.a.d.a;

public class f {
    public final TextureRegion region;
    /** Vertices: four times x, y, packed colour, u, v. */
    public final float[] h = new float[20];
    /** Colour. */
    public final d.b.a.d.a_2 i = new d.b.a.d.a_2();
    /** Width. */
    public float l;
    /** Height. */
    public float m;
    public float x;
    public float y;

    public f(TextureRegion region) {
        this.region = region;
        this.l = region.f;
        this.m = region.g;
        b(1f, 1f, 1f, 1f);
    }

    /** Sets the colour and repacks it into the vertices. */
    public void b(float r, float g, float b, float a) {
        i.b(r, g, b, a);
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        float packed = Float.intBitsToFloat(bits & 0xfeffffff);
        h[2] = packed;
        h[7] = packed;
        h[12] = packed;
        h[17] = packed;
    }

    /** Sets the size. */
    public void b(float width, float height) {
        l = width;
        m = height;
    }

    /** Sets the position. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Draws the sprite: draws nothing. */
    public void a(g batch) {
    }
}
