// Plain stand-in for the games services: the "show all leaderboards" call, under the short name the
// app uses.
package d.d.b.a.h;

import android.content.Intent;

public class i extends d.d.b.a.d.a.d_2.Call<Intent> {
    public static final String ACTION = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    public final d_2 client;

    public i(d_2 client) {
        this.client = client;
    }

    /** The intent that shows all leaderboards. */
    @Override
    public Intent run() {
        return new Intent(ACTION);
    }
}
