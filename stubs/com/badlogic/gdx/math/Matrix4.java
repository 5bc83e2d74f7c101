// Stand-in for the engine's 4x4 matrix (column-major values in g), with the calls the renderer makes; it only feeds the drawing.
package com.badlogic.gdx.math;

import d.b.a.e.Vector3;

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

    /** Orthographic projection. */
    public Matrix4 a(float left, float right, float bottom, float top, float near, float far) {
        java.util.Arrays.fill(g, 0f);
        g[0] = 2f / (right - left);
        g[5] = 2f / (top - bottom);
        g[10] = -2f / (far - near);
        g[12] = -(right + left) / (right - left);
        g[13] = -(top + bottom) / (top - bottom);
        g[14] = -(far + near) / (far - near);
        g[15] = 1f;
        return this;
    }

    /** View matrix looking from position towards target with the given up vector. */
    public Matrix4 a(Vector3 position, Vector3 target, Vector3 up) {
        float fx = target.b - position.b, fy = target.c - position.c, fz = target.d_4 - position.d_4;
        float fl = (float) Math.sqrt(fx * fx + fy * fy + fz * fz);
        fx /= fl; fy /= fl; fz /= fl;
        // side = forward x up
        float sx = fy * up.d_4 - fz * up.c, sy = fz * up.b - fx * up.d_4, sz = fx * up.c - fy * up.b;
        float sl = (float) Math.sqrt(sx * sx + sy * sy + sz * sz);
        sx /= sl; sy /= sl; sz /= sl;
        // true up = side x forward
        float ux = sy * fz - sz * fy, uy = sz * fx - sx * fz, uz = sx * fy - sy * fx;
        java.util.Arrays.fill(g, 0f);
        g[0] = sx; g[4] = sy; g[8] = sz;
        g[1] = ux; g[5] = uy; g[9] = uz;
        g[2] = -fx; g[6] = -fy; g[10] = -fz;
        g[12] = -(sx * position.b + sy * position.c + sz * position.d_4);
        g[13] = -(ux * position.b + uy * position.c + uz * position.d_4);
        g[14] = fx * position.b + fy * position.c + fz * position.d_4;
        g[15] = 1f;
        return this;
    }

    /** a = a * b (column-major); the product is written into a. */
    public static void mul(float[] a, float[] b) {
        float[] r = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[k * 4 + row] * b[col * 4 + k];
                }
                r[col * 4 + row] = sum;
            }
        }
        System.arraycopy(r, 0, a, 0, 16);
    }

    /** Inverts the values in place; false (values untouched) if the matrix is singular. */
    public static boolean inv(float[] values) {
        double[][] m = new double[4][8];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                m[row][col] = values[col * 4 + row];
            }
            m[row][4 + row] = 1.0;
        }
        for (int p = 0; p < 4; p++) {
            int best = p;
            for (int r = p + 1; r < 4; r++) {
                if (Math.abs(m[r][p]) > Math.abs(m[best][p])) best = r;
            }
            if (m[best][p] == 0.0) return false;
            double[] tmp = m[p]; m[p] = m[best]; m[best] = tmp;
            double pivot = m[p][p];
            for (int c = 0; c < 8; c++) m[p][c] /= pivot;
            for (int r = 0; r < 4; r++) {
                if (r == p) continue;
                double factor = m[r][p];
                for (int c = 0; c < 8; c++) m[r][c] -= factor * m[p][c];
            }
        }
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                values[col * 4 + row] = (float) m[row][4 + col];
            }
        }
        return true;
    }
}
