package material;

import runtime.CompositionLocalKey;

/** Stand-in for Compose's LocalTypography: defaults to the plain AppTypography. */
public final class LocalAppTypography {
    public static final CompositionLocalKey local = new CompositionLocalKey("LocalTypography", new AppTypography());

    private LocalAppTypography() {
    }
}
