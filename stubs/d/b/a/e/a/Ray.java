// Stand-in for the engine's Ray: an origin and a direction.
package d.b.a.e.a;

import d.b.a.e.Vector3;

public class Ray {
    public final Vector3 origin;
    public final Vector3 direction;

    public Ray(Vector3 origin, Vector3 direction) {
        this.origin = origin;
        this.direction = direction;
    }
}
