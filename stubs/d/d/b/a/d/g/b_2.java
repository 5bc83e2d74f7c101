// Plain stand-in for Google sign-in / games services: makes failed tasks, under the short name the
// app uses.
package d.d.b.a.d.g;

import d.d.b.a.l.m;

public final class b_2 {
    private b_2() {
    }

    /** A task already failed with the given exception. */
    public static <T> m<T> a(Exception exception) {
        m<T> task = new m<>();
        task.fail(exception);
        return task;
    }
}
