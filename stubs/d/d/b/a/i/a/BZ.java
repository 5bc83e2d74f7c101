// Plain stand-in for the ads service: its one-time set-up, under the short name the app uses.
package d.d.b.a.i.a;

import android.content.Context;

public final class BZ {
    private static final BZ INSTANCE = new BZ();

    /** The app id given at set-up, or null before it. Tests may clear it. */
    public static String appId;

    private BZ() {
    }

    public static BZ a() {
        return INSTANCE;
    }

    /** Sets up the ads service with the app's id. */
    public void a(Context context, String appId, Object settings, Object listener) {
        BZ.appId = appId;
    }
}
