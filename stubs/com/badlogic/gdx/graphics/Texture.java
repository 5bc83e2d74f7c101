// Stand-in for the engine's Texture: reads only the PNG size from the asset, draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture {
    public enum TextureFilter {
        Linear
    }

    public final FileHandle file;
    public int width;
    public int height;
    public TextureFilter minFilter;
    public TextureFilter magFilter;
    public boolean disposed;

    /** Opens the asset (a missing file throws) and reads width and height from the PNG header. */
    public Texture(FileHandle file) {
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

    public void setFilter(TextureFilter min, TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void dispose() {
        disposed = true;
    }
}
