// Plain stand-in for Google sign-in: the sign-in options, under the name the app uses.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions {
    /** The default options: plain sign-in, no extra scopes. */
    public static final GoogleSignInOptions e = new GoogleSignInOptions(Collections.<String>emptySet());

    /** The scopes asked for. */
    public final Set<String> scopes;

    private GoogleSignInOptions(Set<String> scopes) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    }

    /** Builder: starts from given options, adds scopes. */
    public static final class a_2 {
        private final Set<String> scopes;

        public a_2(GoogleSignInOptions base) {
            this.scopes = new LinkedHashSet<>(base.scopes);
        }

        /** Adds a scope. */
        public a_2 a(String scope) {
            scopes.add(scope);
            return this;
        }

        /** Builds the options. */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(scopes);
        }
    }
}
