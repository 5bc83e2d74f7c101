// Stand-in for the engine's Music type; the objects are AndroidMusic.
package com.badlogic.gdx.audio;

public interface Music {
    void play();

    void pause();

    void stop();

    void setLooping(boolean isLooping);

    void setVolume(float volume);
}
