// Stand-in for the engine's Android preferences, under the short name the game's code uses: backed by Android's SharedPreferences.
package d.b.a.b.a;

import android.content.SharedPreferences;

public class s implements com.badlogic.gdx.Preferences {
    public final SharedPreferences a;
    /** The open editor, or null when none is open. */
    public SharedPreferences.Editor b;

    public s(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Begins editing: opens an editor if none is open. */
    public void a() {
        if (b == null) {
            b = a.edit();
        }
    }

    /** Flush: commits the open editor. */
    public void b() {
        if (b != null) {
            b.commit();
            b = null;
        }
    }

    /** Contains (committed values). */
    public boolean a(String key) {
        return a.contains(key);
    }

    public void a(String key, boolean value) {
        a();
        b.putBoolean(key, value);
    }

    public void a(String key, int value) {
        a();
        b.putInt(key, value);
    }

    public void a(String key, String value) {
        a();
        b.putString(key, value);
    }

    public boolean b(String key) {
        return a.getBoolean(key, false);
    }

    public int c(String key) {
        return a.getInt(key, 0);
    }

    public String d(String key) {
        return a.getString(key, "");
    }
}
