// Stand-in for the engine's Android file service, under the short name the game's code uses: internal files are the app's assets.
package d.b.a.b.a;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class i implements com.badlogic.gdx.Files {
    public final AssetManager assets;

    public i(AssetManager assets) {
        this.assets = assets;
    }

    /** An internal file (an asset path). */
    public FileHandle a(String path) {
        return new FileHandle(assets, path);
    }
}
