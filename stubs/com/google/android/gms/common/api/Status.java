// Plain stand-in for Google sign-in: the status of a sign-in result, under the name the app uses.
package com.google.android.gms.common.api;

public final class Status {
    /** A failed status (code 1). Code 0 is success. */
    public static final Status b = new Status(1);

    public final int code;

    public Status(int code) {
        this.code = code;
    }

    /** Whether this status is a success. */
    public boolean b() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status(" + code + ")";
    }
}
