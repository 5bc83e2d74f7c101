// Plain stand-in for the ads service: an ad request and its builder, under the short name the app
// uses.
package d.d.b.a.a;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2 {
    /** What the request asks for (the interstitial loads this). */
    public final Params a;

    private d_2(Params a) {
        this.a = a;
    }

    /** The parts of a request: the test device ids. */
    public static final class Params {
        public final Set<String> d = new LinkedHashSet<>();

        /** Adds a test device id. */
        public void a(String testDeviceId) {
            d.add(testDeviceId);
        }
    }

    /** Builder. */
    public static final class a_2 {
        public final Params a = new Params();

        /** Builds the request. */
        public d_2 a() {
            Params copy = new Params();
            copy.d.addAll(a.d);
            return new d_2(copy);
        }
    }
}
