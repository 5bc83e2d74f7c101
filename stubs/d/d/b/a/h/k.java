// Plain stand-in for the games services: the "submit score" call, under the short name the app uses.
package d.d.b.a.h;

import java.util.ArrayList;
import java.util.List;

public class k extends d.d.b.a.d.a.d_2.Call<Void> {
    /** Every score submitted, in order. Tests may read and clear it. */
    public static final List<k> submitted = new ArrayList<>();

    public final d_2 client;
    public final String leaderboardId;
    public final long score;

    public k(d_2 client, String leaderboardId, long score) {
        this.client = client;
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    /** Submits the score: it is kept in {@link #submitted}. */
    @Override
    public Void run() {
        submitted.add(this);
        return null;
    }

    @Override
    public String toString() {
        return leaderboardId + "=" + score;
    }
}
