// Stand-in for the engine's Android music, under the short name the game's code uses: plays nothing, but tracks whether it is playing.
package d.b.a.b.a;

import android.media.MediaPlayer;

import com.badlogic.gdx.files.FileHandle;

public class o implements d.b.a.a.a_2 {
    public final FileHandle file;
    /** True from c() (play) until b() (pause) or d() (stop). */
    public boolean playing;
    public boolean looping;
    public float volume = 1f;

    /** A player without data source whose isPlaying() answers from this music's state. */
    public final MediaPlayer b = new MediaPlayer() {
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

    public o(FileHandle file) {
        this.file = file;
    }

    /** Looping. */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** Volume. */
    public void a(float volume) {
        this.volume = volume;
    }

    /** Play. */
    public void c() {
        playing = true;
    }

    /** Pause. */
    public void b() {
        playing = false;
    }

    /** Stop. */
    public void d() {
        playing = false;
    }
}
