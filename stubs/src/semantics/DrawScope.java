package semantics;

/** Stand-in for Compose's SemanticsPropertyReceiver (not a drawing scope): takes key/value pairs. */
public interface DrawScope {
    void set(PropertyKey key, Object value);
}
