package app.compose;

/** Asks for the list to be placed again; counts the requests. */
public final class Invalidator {
    public int count;

    public void invalidate() {
        count++;
    }
}
