/*
 * Identifies a modifier local by reference; defaultFactory supplies the value when no node
 * provides it.
 */
package app.modifier;

import kotlin.jvm.functions.Function0;

public final class ModifierLocalKey {
    public final Function0 defaultFactory;

    public ModifierLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
