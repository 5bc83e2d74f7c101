// Stand-in for the engine's Color.
package com.badlogic.gdx.graphics;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    /** Sets the four components. */
    public Color set(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        return this;
    }

    /** Clamps the components to 0..1. */
    public Color clamp() {
        r = clamp(r);
        g = clamp(g);
        b = clamp(b);
        a = clamp(a);
        return this;
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
