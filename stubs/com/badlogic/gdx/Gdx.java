// Stand-in for the engine's static entry point: the services set up by AndroidApplication.initializeForView.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static Audio audio;
    public static GL20 gl;
}
