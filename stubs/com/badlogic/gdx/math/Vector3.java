// Stand-in for the engine's Vector3: b, c, d_4 = x, y, z, with the calls the renderer makes.
package com.badlogic.gdx.math;

public class Vector3 {
    public float b;
    public float c;
    public float d_4;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        b(x, y, z);
    }

    /** Sets the components. */
    public Vector3 b(float x, float y, float z) {
        this.b = x;
        this.c = y;
        this.d_4 = z;
        return this;
    }

    /** Copies another vector. */
    public Vector3 b(Vector3 other) {
        return b(other.b, other.c, other.d_4);
    }

    /** Rotation around an axis: not computed, it only feeds the drawing. */
    public Vector3 a(Vector3 axis, float degrees) {
        return this;
    }
}
