// Plain stand-in for the games services: a task's success listener, under the short name the app uses.
package d.d.b.a.l;

public interface b_2<T> {
    /** Called with the result of a successful task. */
    void a(T result);
}
