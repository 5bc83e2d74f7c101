// Plain stand-in for Google sign-in (helper calls, also used for the share dialog's feature check),
// under the short name the app uses.
package a.a.a.a;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import d.c.d.n;

public final class c_2 {
    /**
     * The account last signed in, set when a successful sign-in result is read
     * (d.d.b.a.b.a.a.a.h.a(Intent)). null = signed out. Tests may set or clear it.
     */
    public static GoogleSignInAccount signedIn;

    private c_2() {
    }

    /** Checks that sign-in options were given; returns them. */
    public static GoogleSignInOptions a(GoogleSignInOptions options) {
        if (options == null) {
            throw new NullPointerException("sign-in options");
        }
        return options;
    }

    /** The last signed-in account, or null when signed out. */
    public static GoogleSignInAccount a(Context context) {
        return signedIn;
    }

    /** The exception a failed sign-in status stands for. */
    public static Exception a(Status status) {
        return new Exception("sign-in failed: " + status);
    }

    /** Whether a share feature is available: the stand-in share dialog supports every feature it names. */
    public static boolean a(n feature) {
        return feature != null;
    }
}
