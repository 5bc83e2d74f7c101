// Plain stand-in for Google sign-in: maps the client's implementation kind to a branch, under the
// short name the app uses.
package d.d.b.a.b.a.a;

public final class i {
    /** Indexed by kind - 1: kind 1 fallback -> 1, kind 2 normal -> 2, kind 3 none -> 3. */
    public static final int[] a = {1, 2, 3};

    private i() {
    }
}
