package graphics;

import colorspace.ColorSpace;

/**
 * Stand-in for Compose's Color helpers and Path(). A colour is 0xAARRGGBB in the low 32 bits of
 * a long.
 */
public final class ColorUtils {
    public static final long WHITE = 0xFFFFFFFFL;
    public static final long BLACK = 0xFF000000L;

    private ColorUtils() {
    }

    /** Color(0xAARRGGBB). */
    public static long color(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    private static float clamp01(float v) {
        return v < 0.0f ? 0.0f : (v > 1.0f ? 1.0f : v);
    }

    private static long channel(float v) {
        return Math.round(clamp01(v) * 255.0f);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return (channel(alpha) << 24) | (color & 0xFFFFFFL);
    }

    public static float alpha(long color) {
        return ((color >> 24) & 0xFF) / 255.0f;
    }

    public static float red(long color) {
        return ((color >> 16) & 0xFF) / 255.0f;
    }

    public static float green(long color) {
        return ((color >> 8) & 0xFF) / 255.0f;
    }

    public static float blue(long color) {
        return (color & 0xFF) / 255.0f;
    }

    private static double linear(float c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** Relative luminance (sRGB, linearised), 0 for black to 1 for white. */
    public static float luminance(long color) {
        return (float) (0.2126 * linear(red(color)) + 0.7152 * linear(green(color)) + 0.0722 * linear(blue(color)));
    }

    /** Color(red, green, blue, alpha, colorSpace), each component 0..1 (clamped). */
    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
    }

    /** Path(). */
    public static Path newPath() {
        return new Path();
    }
}
