// Plain stand-in for the games services: unlocks achievements, under the short name the app uses.
package d.d.b.a.i.h;

import java.util.LinkedHashSet;
import java.util.Set;

import d.d.b.a.d.a.e;

public class f implements d.d.b.a.h.a.a_2 {
    /** Ids of the achievements unlocked, in order of first unlock. Tests may read and clear it. */
    public static final Set<String> unlocked = new LinkedHashSet<>();

    /** Unlocks an achievement. */
    public void a(e apiClient, String achievementId) {
        unlocked.add(achievementId);
    }
}
