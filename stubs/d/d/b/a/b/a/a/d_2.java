// Plain stand-in for Google sign-in: a sign-in result, under the short name the app uses.
package d.d.b.a.b.a.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class d_2 {
    private final Status status;
    private final GoogleSignInAccount account;

    public d_2(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }

    /** The status. */
    public Status a() {
        return status;
    }

    /** The signed-in account, or null when sign-in failed. */
    public GoogleSignInAccount b() {
        return account;
    }
}
