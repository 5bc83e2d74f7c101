// Stand-in for the engine's Rectangle, with the short member names the game's code uses: a, b, c, d_4 = x, y,
// width, height.
package com.badlogic.gdx.math;

public class Rectangle {
    public float a;
    public float b;
    public float c;
    public float d_4;

    public Rectangle() {
    }

    public Rectangle(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    /** Sets position and size. */
    public Rectangle a(float x, float y, float width, float height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d_4 = height;
        return this;
    }

    /** True if the point is inside (edges included). */
    public boolean a(float x, float y) {
        return a <= x && x <= a + c && b <= y && y <= b + d_4;
    }
}
