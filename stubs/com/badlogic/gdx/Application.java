// Stand-in for the engine's application service (Gdx.app): preferences and exit.
package com.badlogic.gdx;

public interface Application {
    Preferences getPreferences(String name);

    void exit();
}
