package input;

/** Stand-in for Compose's PointerInputChange: only whether a handler consumed it. */
public final class PointerChange {
    public boolean consumed;

    public void consume() {
        this.consumed = true;
    }
}
