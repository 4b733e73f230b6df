package material;

import runtime.CompositionLocalKey;

/** Stand-in for Compose's LocalColorScheme and lightColorScheme(...). */
public final class ThemeDefaults {
    /** The M3 light baseline (0xAARRGGBB), in ColorScheme order. */
    static final long[] LIGHT = {
        0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL,
        0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L,
        0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFEF7FFL, 0xFF1D1B20L,
        0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L,
        0xFF322F35L, 0xFFF5EFF7L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL,
        0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L, 0xFFFEF7FFL,
        0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL,
        0xFFDED8E1L
    };

    /** LocalColorScheme; defaults to the light baseline. */
    public static final CompositionLocalKey local = new CompositionLocalKey("LocalColorScheme", scheme(LIGHT));

    private ThemeDefaults() {
    }

    static ColorScheme scheme(long[] c) {
        return new ColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12],
                c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26],
                c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35]);
    }

    /**
     * lightColorScheme$default with the 20 colours the app gives, in M3 order without
     * inversePrimary and surfaceTint (primary ... onSurfaceVariant, outline, outlineVariant); mask
     * bit i = the i-th of the 36 parameters is defaulted. Defaulted slots take the light baseline;
     * surfaceTint defaults to primary.
     */
    public static ColorScheme lightScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, long outlineVariant,
            int mask) {
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, 0L, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, outline, outlineVariant};
        long[] c = LIGHT.clone();
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                c[i] = given[i];
            }
        }
        if ((mask & (1 << 19)) != 0) {
            c[19] = c[0];
        }
        return scheme(c);
    }
}
