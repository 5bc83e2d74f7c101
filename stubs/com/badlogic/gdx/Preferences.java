// Stand-in for the engine's Preferences type; the game casts it to d.b.a.b.a.s.
package com.badlogic.gdx;

public interface Preferences {
}
