/*
 * Provider that supports no key and whose provide always throws, so callers check supports first,
 * as the consumer and manager code do.
 */
package app.modifier;

import app.compose.render.ButtonKt;

public final class EmptyModifierLocal extends ButtonKt {
    public static final EmptyModifierLocal INSTANCE = new EmptyModifierLocal();

    @Override
    public final boolean supports(ModifierLocalKey key) {
        return false;
    }

    @Override
    public final Object provide(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }
}
