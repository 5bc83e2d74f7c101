// Stand-in for the engine's TextureRegion: a rectangle of a texture; f = width, g = height in pixels, the
// short names the game's code uses.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    public int x;
    public int y;
    /** Width. */
    public int f;
    /** Height. */
    public int g;

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.f = width;
        this.g = height;
    }
}
