// Stand-in for the engine's file handle: a path inside the app's assets (internal files only).
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    public final AssetManager assets;
    public final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    /** Opens the asset; a missing file throws. */
    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + path, e);
        }
    }

    /** The file of that name in the same folder. */
    public FileHandle sibling(String name) {
        int slash = path.lastIndexOf('/');
        return new FileHandle(assets, slash < 0 ? name : path.substring(0, slash + 1) + name);
    }

    @Override
    public String toString() {
        return path;
    }
}
