// Stand-in for the engine's ShapeRenderer: tracks begin/end, colour and matrix, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    public enum ShapeType {
        Filled
    }

    /** Whether the matrices need updating. */
    public boolean matrixDirty;
    public final Matrix4 projectionMatrix = new Matrix4();
    public final Color color = new Color();
    /** The shape type between begin and end, or null. */
    public ShapeType shapeType;

    public void begin(ShapeType type) {
        shapeType = type;
    }

    /** Rectangle: draws nothing. */
    public void rect(float x, float y, float width, float height) {
    }

    public void end() {
        shapeType = null;
    }
}
