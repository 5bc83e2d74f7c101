// Stand-in for the engine's Android sound, under the short name the game's code uses: plays nothing, but counts the plays.
package d.b.a.b.a;

import com.badlogic.gdx.files.FileHandle;

public class t {
    public final FileHandle file;
    /** How many times the sound was played. */
    public int plays;
    /** Volume of the last play. */
    public float lastVolume;

    public t(FileHandle file) {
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
