// Stand-in for the engine's Circle, with the short member names the game's code uses: a, b, c = x, y, radius.
package com.badlogic.gdx.math;

public class Circle {
    public float a;
    public float b;
    public float c;

    public Circle() {
    }

    public Circle(float x, float y, float radius) {
        this.a = x;
        this.b = y;
        this.c = radius;
    }
}
