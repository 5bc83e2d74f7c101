// Stand-in for the engine's static entry point: the services set up by AndroidApplication.initializeForView.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static d.b.a.f_2 graphics;
    public static Input input;
    public static Files files;
    public static Audio audio;
    public static d.b.a.b.a.j gl;
}
