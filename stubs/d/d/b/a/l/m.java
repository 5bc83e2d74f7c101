// Plain stand-in for Google sign-in / games services: a task, under the short name the app uses.
package d.d.b.a.l;

import java.util.ArrayList;
import java.util.List;

public class m<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<b_2<? super T>> listeners = new ArrayList<>();

    /** Completes the task with a result and calls the success listeners added so far. */
    public void a(T result) {
        if (complete) {
            throw new IllegalStateException("task already complete");
        }
        this.result = result;
        this.complete = true;
        List<b_2<? super T>> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (b_2<? super T> listener : waiting) {
            listener.a(result);
        }
    }

    /** Completes the task as failed; success listeners are not called. */
    public void fail(Exception exception) {
        if (complete) {
            throw new IllegalStateException("task already complete");
        }
        this.exception = exception;
        this.complete = true;
        listeners.clear();
    }

    /** Adds a success listener: called at once if the task has already succeeded, else on success. */
    public m<T> a(b_2<? super T> listener) {
        if (!complete) {
            listeners.add(listener);
        } else if (exception == null) {
            listener.a(result);
        }
        return this;
    }

    /** Whether the task completed successfully. */
    public boolean c() {
        return complete && exception == null;
    }
}
