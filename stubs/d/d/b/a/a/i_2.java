// Plain stand-in for the ads service: the interstitial ad, under the short name the app uses.
// Nothing is bought: a load makes the ad loaded at once; showing it counts a show and unloads it.
package d.d.b.a.a;

import android.content.Context;

public class i_2 {
    /** Number of interstitial loads made. Tests may read and reset it. */
    public static int loads;
    /** Number of interstitials shown. Tests may read and reset it. */
    public static int shows;

    public final Ad a_5 = new Ad();
    public String adUnitId;

    public i_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad itself: load, loaded, show. */
    public static final class Ad {
        public boolean loaded;

        /** Loads an ad: counted, and the ad is loaded at once. */
        public void a(d_2.Params request) {
            loads++;
            loaded = true;
        }

        /** Whether an ad is loaded. */
        public boolean b() {
            return loaded;
        }

        /** Shows the loaded ad (counted in shows), which is then no longer loaded; without one, does nothing. */
        public void c() {
            if (!loaded) {
                return;
            }
            shows++;
            loaded = false;
        }
    }
}
