package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key with a default value. The default is
 * either a fixed value or (computed(...)) made by a Function0 each time it is read unprovided.
 */
public final class CompositionLocalKey {
    public final String name;
    private final Object defaultValue;
    private final Function0 defaultFactory;

    public CompositionLocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.defaultFactory = null;
    }

    private CompositionLocalKey(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultValue = null;
        this.defaultFactory = defaultFactory;
    }

    /** A local whose default is computed by factory on every unprovided read. */
    public static CompositionLocalKey computed(String name, Function0 factory) {
        return new CompositionLocalKey(name, factory);
    }

    /** The value read when no provider encloses the reader. */
    public Object defaultValue() {
        return this.defaultFactory != null ? this.defaultFactory.invoke() : this.defaultValue;
    }

    /** ProvidedValue: this key paired with value, for ComposerHelper.provide. */
    public Object provides(Object value) {
        return new ProvidedValue(this, value);
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + this.name + ")";
    }
}
