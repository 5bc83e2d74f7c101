// Stand-in for the engine's SpriteBatch: tracks begin/end, draws nothing. Drawing a region is a(...),
// the short name the game's code uses.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
    /** True between begin and end. */
    public boolean drawing;
    /** True while blending is disabled. */
    public boolean blendingDisabled;
    public final Matrix4 projectionMatrix = new Matrix4();

    public void begin() {
        drawing = true;
    }

    public void end() {
        drawing = false;
    }

    public void flush() {
    }

    public void setupMatrices() {
    }

    /** Draws a region at (x, y) with that size. */
    public void a(TextureRegion region, float x, float y, float width, float height) {
    }

    /** Draws a region scaled and rotated around the origin. */
    public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
    }
}
