// Stand-in for the engine's Android graphics service: screen size in pixels and the frame delta.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Graphics;

public class AndroidGraphics implements Graphics {
    public int width;
    public int height;
    /** Seconds since the previous frame, set by the host before each render. */
    public float deltaTime;

    public AndroidGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }
}
