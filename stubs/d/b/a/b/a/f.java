// Stand-in for the engine's Android audio service, under the short name the game's code uses. No audio file is opened.
package d.b.a.b.a;

import com.badlogic.gdx.files.FileHandle;

public class f implements com.badlogic.gdx.Audio {
    /** New music for the file. */
    public d.b.a.a.a_2 a(FileHandle file) {
        return new o(file);
    }

    /** New sound for the file. */
    public t b(FileHandle file) {
        return new t(file);
    }
}
