/*
 * Colours are raw ARGB longs, whereas Compose's Color packs sRGB ARGB into the high 32 bits of its
 * value.
 */
package tokens;

/** Stand-in for Compose's M3 dark colour tokens (0xAARRGGBB in the low 32 bits). */
public final class ColorTokens {
    public static final long INVERSE_PRIMARY = 0xFF6750A4L;
    public static final long INVERSE_SURFACE = 0xFFE6E0E9L;
    public static final long INVERSE_ON_SURFACE = 0xFF322F35L;
    public static final long ERROR = 0xFFF2B8B5L;
    public static final long ON_ERROR = 0xFF601410L;
    public static final long ERROR_CONTAINER = 0xFF8C1D18L;
    public static final long ON_ERROR_CONTAINER = 0xFFF9DEDCL;
    public static final long SCRIM = 0xFF000000L;
    public static final long SURFACE_BRIGHT = 0xFF3B383EL;
    public static final long SURFACE_CONTAINER_HIGH = 0xFF2B2930L;
    public static final long SURFACE_CONTAINER_HIGHEST = 0xFF36343BL;
    public static final long SURFACE_CONTAINER_LOW = 0xFF1D1B20L;
    public static final long SURFACE_CONTAINER_LOWEST = 0xFF0F0D13L;
    public static final long SURFACE_DIM = 0xFF141218L;
    public static final long SURFACE_CONTAINER = 0xFF211F26L;

    private ColorTokens() {
    }
}
