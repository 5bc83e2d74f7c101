// Stand-in for the engine's Frustum: only keeps the inverse projection-view matrix it was updated with.
package com.badlogic.gdx.math;

public class Frustum {
    public final Matrix4 inverseProjectionView = new Matrix4();

    /** Updates from the inverse projection-view matrix. */
    public void a(Matrix4 inverseProjectionView) {
        this.inverseProjectionView.a(inverseProjectionView);
    }
}
