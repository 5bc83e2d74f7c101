// Stand-in for the engine's file service type (Gdx.files); the game casts it to d.b.a.b.a.i.
package com.badlogic.gdx;

public interface Files {
}
