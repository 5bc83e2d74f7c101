// Stand-in for the engine's Vector3: b, c, d_4 = x, y, z, with the calls the renderer makes.
package d.b.a.e;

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

    /** Rotates this vector around the axis by the angle in degrees. */
    public Vector3 a(Vector3 axis, float degrees) {
        float len = (float) Math.sqrt(axis.b * axis.b + axis.c * axis.c + axis.d_4 * axis.d_4);
        if (len == 0f) {
            return this;
        }
        float kx = axis.b / len, ky = axis.c / len, kz = axis.d_4 / len;
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float dot = kx * b + ky * c + kz * d_4;
        float crossX = ky * d_4 - kz * c, crossY = kz * b - kx * d_4, crossZ = kx * c - ky * b;
        float x = b * cos + crossX * sin + kx * dot * (1 - cos);
        float y = c * cos + crossY * sin + ky * dot * (1 - cos);
        float z = d_4 * cos + crossZ * sin + kz * dot * (1 - cos);
        return b(x, y, z);
    }
}
