// Stand-in for the engine's GL20 type (Gdx.gl), with the calls and constants the game uses.
package com.badlogic.gdx.graphics;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 16384;
    int GL_BLEND = 3042;
    int GL_SRC_ALPHA = 770;
    int GL_ONE_MINUS_SRC_ALPHA = 771;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);

    void glEnable(int cap);

    void glBlendFunc(int sfactor, int dfactor);

    void glDisable(int cap);
}
