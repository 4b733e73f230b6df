package app.modifier;

/** Reads the value of a modifier-local key as seen from this node. */
public interface ModifierLocalElement {
    Object findModifierLocalValue(ModifierLocalKey key);
}
