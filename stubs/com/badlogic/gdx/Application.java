// Stand-in for the engine's application service (Gdx.app): preferences and exit.
package com.badlogic.gdx;

public interface Application {
    d.b.a.k getPreferences(String name);

    void exit();
}
