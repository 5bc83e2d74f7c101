// Stand-in for the engine's Android audio service. No audio file is opened.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class AndroidAudio implements Audio {
    @Override
    public Music newMusic(FileHandle file) {
        return new AndroidMusic(file);
    }

    @Override
    public Sound newSound(FileHandle file) {
        return new Sound(file);
    }
}
