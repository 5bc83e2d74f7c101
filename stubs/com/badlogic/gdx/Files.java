// Stand-in for the engine's file service type (Gdx.files).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    /** An internal file (an asset path). */
    FileHandle internal(String path);
}
