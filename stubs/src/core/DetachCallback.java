package core;

/** Stand-in for a coroutine Job's cancel(cause): a callback run when a view is detached. */
public interface DetachCallback {
    void accept(Object cause);
}
