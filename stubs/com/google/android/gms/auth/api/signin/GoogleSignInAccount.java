// Plain stand-in for Google sign-in: a signed-in account, under the name the app uses.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    /** The account name (e-mail) that the sign-in result carried. */
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount(" + email + ")";
    }
}
