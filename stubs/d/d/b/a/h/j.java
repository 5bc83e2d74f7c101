// Plain stand-in for the games services: the "show one leaderboard" call, under the short name the
// app uses.
package d.d.b.a.h;

import android.content.Intent;

public class j extends d.d.b.a.d.a.d_2.Call<Intent> {
    public static final String ACTION = "com.google.android.gms.games.SHOW_LEADERBOARD";
    /** Extra of the intent: the leaderboard id, a String. */
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    public final d_2 client;
    public final String leaderboardId;

    public j(d_2 client, String leaderboardId) {
        this.client = client;
        this.leaderboardId = leaderboardId;
    }

    /** The intent that shows this leaderboard. */
    @Override
    public Intent run() {
        return new Intent(ACTION).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }
}
