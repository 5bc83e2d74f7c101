// Stand-in for the engine's Android preferences under its other name; the object Gdx.app.getPreferences returns, also a d.b.a.b.a.s.
package d.b.a.b.a;

import android.content.SharedPreferences;

public class AndroidPreferences extends s {
    public AndroidPreferences(SharedPreferences preferences) {
        super(preferences);
    }
}
