// Plain stand-in for the games services: the leaderboards client, under the short name the app uses.
package d.d.b.a.h;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class d_2 extends d.d.b.a.d.a.d_2 {
    public d_2(Context context, GoogleSignInAccount account) {
        super(context, account);
    }
}
