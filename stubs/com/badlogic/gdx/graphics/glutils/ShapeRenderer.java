// Stand-in for the engine's ShapeRenderer: tracks begin/end, colour and matrix, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    public enum ShapeType {
        Filled
    }

    /** Whether the matrices need updating. */
    public boolean b;
    /** Projection matrix. */
    public final Matrix4 c = new Matrix4();
    /** Colour. */
    public final Color f = new Color();
    /** The shape type between begin and end, or null. */
    public ShapeType shapeType;

    /** Begin. */
    public void a(ShapeType type) {
        shapeType = type;
    }

    /** Rectangle: draws nothing. */
    public void a(float x, float y, float width, float height) {
    }

    /** End. */
    public void f() {
        shapeType = null;
    }
}
