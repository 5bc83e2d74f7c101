// Plain stand-in for the games services: the entry point for games clients, under the short name the
// app uses.
package d.d.b.a.h;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.d.b.a.i.h.f;

public final class c_2 {
    /** The games scope asked for at sign-in. */
    public static final String d_4 = "games";
    /** The achievements API. */
    public static final d.d.b.a.h.a.a_2 h = new f();

    private c_2() {
    }

    /** The achievements client for an account. */
    public static a_2 a(Context context, GoogleSignInAccount account) {
        return new a_2(context, account);
    }

    /** The leaderboards client for an account. */
    public static d_2 b(Context context, GoogleSignInAccount account) {
        return new d_2(context, account);
    }
}
