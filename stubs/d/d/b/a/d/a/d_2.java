// Plain stand-in for the games services: the base of the games clients, under the short name the
// app uses.
package d.d.b.a.d.a;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.d.b.a.l.m;

public class d_2 {
    /** The API client for the signed-in account. */
    public final e g;

    public d_2(Context context, GoogleSignInAccount account) {
        this.g = new e(context, account);
    }

    /**
     * Runs a call (kind 0 reads, 1 writes; both run at once here) and returns its task, already
     * completed with the call's result.
     */
    public <R> m<R> a(int kind, Call<R> call) {
        m<R> task = new m<>();
        task.a(call.run());
        return task;
    }

    /** A call a games client runs. */
    public abstract static class Call<R> {
        public abstract R run();
    }
}
