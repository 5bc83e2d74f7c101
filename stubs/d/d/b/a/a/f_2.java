// Plain stand-in for the ads service: the banner view, under the short name the app uses. Nothing is
// bought and nothing is drawn: a load makes the banner loaded at once.
package d.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    /** Number of banner loads made. Tests may read and reset it. */
    public static int loads;

    public e_2 adSize;
    public String adUnitId;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: counted, and the banner is loaded at once. */
    public void a(d_2 request) {
        loads++;
        loaded = true;
    }

    /** Destroys the banner. */
    public void a() {
        destroyed = true;
        loaded = false;
    }

    /** Pauses the banner. */
    public void b() {
        paused = true;
    }

    /** Resumes the banner. */
    public void c() {
        paused = false;
    }
}
