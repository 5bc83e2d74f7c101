// Plain stand-in for the share dialog service: the callback manager, under the short name the app
// uses.
package d.c.d;

import java.util.HashMap;
import java.util.Map;

public class m implements d.c.j {
    /** Callbacks registered for every manager, by request code. Empty unless a test adds one. */
    public static final Map<Integer, a_2> staticCallbacks = new HashMap<>();

    /** This manager's callbacks, by request code. */
    public final Map<Integer, a_2> b = new HashMap<>();

    /** The callback registered for every manager under a request code, or null. */
    public static a_2 a(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }

    /** A callback kept by request code (one that takes activity results is a d.c.f.a.w). */
    public interface a_2 {
    }
}
