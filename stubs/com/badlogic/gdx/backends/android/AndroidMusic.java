// Stand-in for the engine's Android music: plays nothing, but tracks whether it is playing.
package com.badlogic.gdx.backends.android;

import android.media.MediaPlayer;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

public class AndroidMusic implements Music {
    public final FileHandle file;
    /** True from play() until pause() or stop(). */
    public boolean playing;
    public boolean looping;
    public float volume = 1f;

    /** A player without data source whose isPlaying() answers from this music's state. */
    public final MediaPlayer player = new MediaPlayer() {
        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void start() {
            playing = true;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public void stop() {
            playing = false;
        }
    };

    public AndroidMusic(FileHandle file) {
        this.file = file;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void play() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
    }
}
