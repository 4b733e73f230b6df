package runtime;

/**
 * Stand-in for Compose's CompositionLocalMap: an immutable chain of provided locals (innermost
 * first). EMPTY provides nothing.
 */
public final class CompositionContext {
    public static final CompositionContext EMPTY = new CompositionContext(null, null, null);

    public final CompositionLocalKey key;
    public final Object value;
    public final CompositionContext parent;

    CompositionContext(CompositionLocalKey key, Object value, CompositionContext parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    /** A map holding everything of this one plus key -> value. */
    public CompositionContext plus(CompositionLocalKey key, Object value) {
        return new CompositionContext(key, value, this);
    }

    /** The innermost provided value for key, else the key's default. */
    public Object get(CompositionLocalKey key) {
        for (CompositionContext c = this; c != null && c.key != null; c = c.parent) {
            if (c.key == key) {
                return c.value;
            }
        }
        return key.defaultValue();
    }
}
