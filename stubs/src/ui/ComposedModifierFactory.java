package ui;

import runtime.Composer;

/** Stand-in for Compose's Composer.materialize(Modifier): plain elements need no materializing. */
public final class ComposedModifierFactory {
    private ComposedModifierFactory() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
