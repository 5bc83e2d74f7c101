// Stand-in for the engine's TextureRegion: a rectangle of a texture; f = width, g = height in pixels.
package d.b.a.d.a;

import d.b.a.d.k;

public class TextureRegion {
    public k texture;
    public int x;
    public int y;
    /** Width. */
    public int f;
    /** Height. */
    public int g;

    public TextureRegion(k texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.f = width;
        this.g = height;
    }
}
