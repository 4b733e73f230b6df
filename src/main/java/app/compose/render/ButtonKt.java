package app.compose.render;

import app.modifier.ModifierLocalKey;

/**
 * Base of the modifier-local providers (supports/provide) and home of the app's static checks and
 * composables.
 */
public abstract class ButtonKt {
    /** True when this provider has a value for key. */
    public abstract boolean supports(ModifierLocalKey key);

    /** The value for key; callers ask supports first. */
    public abstract Object provide(ModifierLocalKey key);

    /** A failed argument check: always throws IllegalArgumentException(message). */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check: always throws IllegalStateException(message). */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
