// Plain stand-in for the games services: the "show achievements" call, under the short name the app
// uses.
package d.d.b.a.h;

import android.content.Intent;

public class h extends d.d.b.a.d.a.d_2.Call<Intent> {
    public static final String ACTION = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    public final a_2 client;

    public h(a_2 client) {
        this.client = client;
    }

    /** The intent that shows the achievements. */
    @Override
    public Intent run() {
        return new Intent(ACTION);
    }
}
