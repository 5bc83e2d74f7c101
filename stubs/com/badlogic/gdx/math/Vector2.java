// Stand-in for the engine's Vector2, with the short member names the game's code uses: a, b = x, y.
package com.badlogic.gdx.math;

public class Vector2 {
    public float a;
    public float b;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.a = x;
        this.b = y;
    }

    /** Adds (x, y) and returns this vector. */
    public Vector2 a(float x, float y) {
        this.a += x;
        this.b += y;
        return this;
    }

    /** A copy. */
    public Vector2 a() {
        return new Vector2(a, b);
    }
}
