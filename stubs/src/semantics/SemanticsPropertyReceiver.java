package semantics;

/** Stand-in for Compose's SemanticsPropertyReceiver: takes key/value pairs. */
public interface SemanticsPropertyReceiver {
    void set(PropertyKey key, Object value);
}
