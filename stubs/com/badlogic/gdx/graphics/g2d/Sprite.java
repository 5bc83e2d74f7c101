// Stand-in for the engine's Sprite: size, position and colour (packed in vertices[2] as ABGR float bits), draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class Sprite {
    public final TextureRegion region;
    /** Vertices: four times x, y, packed colour, u, v. */
    public final float[] vertices = new float[20];
    public final Color color = new Color();
    public float width;
    public float height;
    public float x;
    public float y;

    public Sprite(TextureRegion region) {
        this.region = region;
        this.width = region.f;
        this.height = region.g;
        setColor(1f, 1f, 1f, 1f);
    }

    /** Sets the colour and repacks it into the vertices. */
    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        float packed = Float.intBitsToFloat(bits & 0xfeffffff);
        vertices[2] = packed;
        vertices[7] = packed;
        vertices[12] = packed;
        vertices[17] = packed;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Draws the sprite: draws nothing. */
    public void draw(SpriteBatch batch) {
    }
}
