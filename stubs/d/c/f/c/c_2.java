// Plain stand-in for the share dialog service: the share dialog, under the short name the app uses.
// Showing records the content; no activity is started.
package d.c.f.c;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import d.c.d.n;
import d.c.f.b.k;

public class c_2 {
    /** Every content shown, in order (the last is the latest). Tests may read and clear it. */
    public static final List<k> shown = new ArrayList<>();

    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether the dialog can show this content type: link content, yes. */
    public static boolean b(Class<?> contentType) {
        return contentType == k.class;
    }

    /** The feature that shows this content type, or null. */
    public static n c(Class<?> contentType) {
        return contentType == k.class ? n.SHARE_DIALOG : null;
    }

    /** Shows the content: kept in {@link #shown}. */
    public void a(k content) {
        shown.add(content);
    }
}
