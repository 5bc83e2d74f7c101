// Stand-in for the engine's 4x4 matrix (values in g), with the calls the renderer makes. It only
// feeds the drawing, which the stand-in does not do, so it keeps values and does no camera maths.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] g = new float[16];

    public Matrix4() {
        g[0] = g[5] = g[10] = g[15] = 1f;
    }

    /** Copies the values of another matrix. */
    public Matrix4 a(Matrix4 other) {
        System.arraycopy(other.g, 0, g, 0, 16);
        return this;
    }

    /** Orthographic projection: not computed. */
    public Matrix4 a(float left, float right, float bottom, float top, float near, float far) {
        return this;
    }

    /** View matrix from position, target and up: not computed. */
    public Matrix4 a(Vector3 position, Vector3 target, Vector3 up) {
        return this;
    }

    /** Product of two matrices: not computed. */
    public static void mul(float[] a, float[] b) {
    }

    /** Inverse of a matrix: not computed. */
    public static boolean inv(float[] values) {
        return true;
    }
}
