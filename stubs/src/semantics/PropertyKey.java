package semantics;

/** Stand-in for Compose's SemanticsPropertyKey: a named key matched by identity. */
public class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    /** The property-delegate setter: writes value under this key on the receiver. */
    public void setValue(SemanticsPropertyReceiver receiver, Object value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
