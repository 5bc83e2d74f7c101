// Stand-in for the engine's Graphics service type (Gdx.graphics): screen size in pixels and the frame delta.
package com.badlogic.gdx;

public interface Graphics {
    int getWidth();

    int getHeight();

    /** Seconds since the previous frame. */
    float getDeltaTime();
}
