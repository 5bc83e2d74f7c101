// Plain stand-in for the games services: the API client a games client holds, under the short name
// the app uses.
package d.d.b.a.d.a;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class e {
    public final Context context;
    public final GoogleSignInAccount account;

    public e(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }
}
