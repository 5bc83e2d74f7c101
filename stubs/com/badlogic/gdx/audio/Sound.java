// Stand-in for the engine's Sound: plays nothing, but counts the plays. Playing is g() and a(volume),
// the short names the game's code uses.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    public final FileHandle file;
    /** How many times the sound was played. */
    public int plays;
    /** Volume of the last play. */
    public float lastVolume;

    public Sound(FileHandle file) {
        this.file = file;
    }

    /** Play at a volume. */
    public void a(float volume) {
        plays++;
        lastVolume = volume;
    }

    /** Play. */
    public void g() {
        a(1f);
    }
}
