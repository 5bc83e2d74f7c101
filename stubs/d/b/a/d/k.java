// Stand-in for the engine's Texture, under the short name the game's code uses: reads only the PNG size from the asset, draws nothing.
package d.b.a.d;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class k {
    /** Texture filter. */
    public enum a_2 {
        Linear
    }

    public final FileHandle file;
    public int width;
    public int height;
    public a_2 minFilter;
    public a_2 magFilter;
    public boolean disposed;

    /** Opens the asset (a missing file throws) and reads width and height from the PNG header. */
    public k(FileHandle file) {
        this.file = file;
        InputStream in = file.read();
        try {
            DataInputStream data = new DataInputStream(in);
            byte[] header = new byte[16];
            data.readFully(header);
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read image: " + file, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Sets the filters. */
    public void a(a_2 min, a_2 mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** Dispose. */
    public void f() {
        disposed = true;
    }
}
