// Stand-in for the engine's Color, with the short member names the game's code uses: J, K, L, M = red, green,
// blue, alpha.
package com.badlogic.gdx.graphics;

public class Color {
    public float J;
    public float K;
    public float L;
    public float M;

    /** Sets the four components. */
    public Color b(float r, float g, float b, float a) {
        J = r;
        K = g;
        L = b;
        M = a;
        return this;
    }

    /** Clamps the components to 0..1. */
    public Color a() {
        J = clamp(J);
        K = clamp(K);
        L = clamp(L);
        M = clamp(M);
        return this;
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
