// Plain stand-in for Google sign-in: the sign-in client, under the short name the app uses.
package d.d.b.a.b.a.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {
    /** The context the client was made with. */
    public final Context a_5;
    /** The sign-in options. */
    public final GoogleSignInOptions c;

    public b_2(Activity activity, GoogleSignInOptions options) {
        this.a_5 = activity;
        this.c = options;
    }

    /** Which sign-in implementation is present: 2, the normal sign-in intent (see i.a). */
    public int c() {
        return 2;
    }
}
