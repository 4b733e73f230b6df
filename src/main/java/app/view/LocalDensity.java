package app.view;

import runtime.CompositionLocalKey;

/**
 * The composition's Density (units.ScreenDensity, pixels per dp); the host provides it.
 */
public final class LocalDensity {
    public static final CompositionLocalKey density = CompositionLocalKey.computed("LocalDensity", () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    private LocalDensity() {
    }
}
