// Plain stand-in for Google sign-in: builds the sign-in intent and reads its result, under the short
// name the app uses.
package d.d.b.a.b.a.a.a;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import a.a.a.a.c_2;
import d.d.b.a.b.a.a.d_2;

public final class h {
    /** Action of the sign-in intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Extra of the returned result intent: the signed-in account's name (e-mail), a String. */
    public static final String EXTRA_ACCOUNT = "com.google.android.gms.auth.EXTRA_ACCOUNT";

    /** Log of the sign-in calls. */
    public static final Logger a = new Logger();

    private h() {
    }

    /** The intent that asks the user to sign in. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION_SIGN_IN);
    }

    /**
     * Reads the intent returned to onActivityResult: null -> null; with an account name under
     * EXTRA_ACCOUNT -> a successful result with that account, which becomes the signed-in account;
     * otherwise -> a failed result without an account.
     */
    public static d_2 a(Intent data) {
        if (data == null) {
            return null;
        }
        String name = data.getStringExtra(EXTRA_ACCOUNT);
        if (name == null) {
            return new d_2(Status.b, null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(name);
        c_2.signedIn = account;
        return new d_2(new Status(0), account);
    }

    /** Writes a line to the Android log. */
    public static final class Logger {
        public void a(String message) {
            android.util.Log.d("SignIn", message);
        }
    }
}
