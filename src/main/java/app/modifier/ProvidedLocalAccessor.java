/*
 * Provider for exactly one key, the key of its entry, matched by reference; entry must be set
 * before use.
 */
package app.modifier;

import app.compose.render.ButtonKt;

public final class ProvidedLocalAccessor extends ButtonKt {
    public LocalEntry entry;

    @Override
    public final boolean supports(ModifierLocalKey key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object provide(ModifierLocalKey key) {
        // Asking for any other key fails the check instead of returning a value.
        if (key == this.entry.getKey()) {
            return this.entry.getValue();
        }
        ButtonKt.checkFailed("Check failed.");
        throw null;
    }
}
