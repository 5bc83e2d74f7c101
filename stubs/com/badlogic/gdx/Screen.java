// Stand-in for the engine's Screen: one screen of the game, driven by Game.
package com.badlogic.gdx;

public interface Screen {
    void render(float delta);

    void resize(int width, int height);

    void pause();

    void show();

    void resume();

    void hide();

    void dispose();
}
