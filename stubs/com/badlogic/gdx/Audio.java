// Stand-in for the engine's audio service type (Gdx.audio); the game casts it to d.b.a.b.a.f.
package com.badlogic.gdx;

public interface Audio {
}
