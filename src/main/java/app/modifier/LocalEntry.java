package app.modifier;

/** One provided modifier local: a key and its value. */
public final class LocalEntry {
    private final ModifierLocalKey key;
    private final Object value;

    public LocalEntry(ModifierLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    public ModifierLocalKey getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
