/*
 * Turns a skin's primary, secondary and tertiary colors plus a light, dark or system theme choice
 * into a Material color scheme, then runs the given content inside that scheme through
 * ThemeWrapper. ConfettiBackdrop first settles dark or light, then builds the dark scheme by hand
 * or the light one through ThemeDefaults.lightScheme. Both schemes are built mostly with blend,
 * which mixes a color toward white or black. The light scheme also uses pickContrast to choose its
 * on-colors. The function takes part in the composer's restart protocol, so it is skipped when
 * nothing it depends on has changed.
 */
package app.confetti;

import android.content.res.Configuration;

import app.calc.ui.TextOrIconContent;

import material.ColorScheme;
import material.ThemeWrapper;
import material.ThemeDefaults;

import tokens.ColorTokens;

import runtime.Composer;
import runtime.ScopeUpdate;

import kotlin.ranges.RangesKt;

import lambdas.ComposableLambda;

import kotlin.NoWhenBranchMatchedException;

import graphics.ColorUtils;

import colorspace.ColorSpace;

import app.view.ComposeLocals;

public abstract class ConfettiColors {

    /**
     * Fixed color used as both onBackground and onSurface in the light scheme only; the dark
     * scheme derives these roles from the primary color.
     */
    public static final long onBackgroundColor;

    static {
        onBackgroundColor = ColorUtils.color(4280032031L);
    }

    public static final void ConfettiBackdrop(SheetSubItem skin, SheetItem theme, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1648127240);
        int dirty;
        // Each parameter owns three bits of changed/dirty: skin 0x6, theme 0x30, content
        // 0x180. When unset, the composer checks; 4/32/256 mark changed and 2/16/128 same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(skin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the three "same" bits, and 146 is those three "same" bits
        // with bit 0 clear. If all three inputs are unchanged, dirty is 2|16|128 = 146 and the
        // group is skipped. If only skin changed, dirty is 4|16|128 = 148, and 148 & 147 = 144, so
        // the body recomposes.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group brackets only the theme decision and its configuration read; it is
            // closed by the end(false) call below before any scheme is built.
            composer.startReplaceGroup(-1013938492);
            boolean dark = true;
            // SYSTEM is dark only for UI_MODE_NIGHT_YES, so an undefined night mode falls to
            // light. LIGHT gives light and DARK gives dark; any other theme, including null,
            // throws NoWhenBranchMatchedException.
            if (theme == SheetItem.SYSTEM) {
                // Reading the configuration local ties this group to it, so a change in night mode
                // recomposes with the new value.
                Configuration configuration = (Configuration) composer.consume(ComposeLocals.localConfiguration);
                // follow the system night mode
                if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                    dark = false;
                }
            } else if (theme != SheetItem.LIGHT) {
                if (theme != SheetItem.DARK) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                dark = false;
            }
            composer.end(false);
            ColorScheme colorScheme;
            // Dark scheme: accent roles mix the skin colors toward white, while on-colors,
            // containers and surfaces mix toward black. The error, inverse, scrim and
            // surface-container roles come unchanged from ColorTokens. primaryTone is passed
            // twice, first as primary and again right after onSurfaceVariant.
            if (dark) {
                long secondary = skin.secondaryColor;
                long white = ColorUtils.WHITE;
                long secondaryTone = blend(secondary, white, 0.55F);
                long tertiary = skin.tertiaryColor;
                long tertiaryTone = blend(tertiary, white, 0.45F);
                long primary = skin.primaryColor;
                long primaryTone = blend(primary, white, 0.3F);
                long black = ColorUtils.BLACK;
                long onPrimary = blend(primary, black, 0.72F);
                long primaryContainer = blend(primary, black, 0.52F);
                long onPrimaryContainer = blend(primary, white, 0.78F);
                long secondaryBase = skin.secondaryColor;
                long onSecondary = blend(secondaryBase, black, 0.7F);
                long secondaryContainer = blend(secondaryBase, black, 0.58F);
                long lightSecondary = blend(secondaryBase, white, 0.82F);
                // use plain white when the lightened tone is barely distinguishable from the secondary color
                long onSecondaryContainer = Math.abs(ColorUtils.luminance(secondaryBase) - ColorUtils.luminance(lightSecondary)) < 0.05F ? white : lightSecondary;
                long onTertiary = blend(tertiary, black, 0.7F);
                long tertiaryContainer = blend(tertiary, black, 0.55F);
                long onTertiaryContainer = blend(tertiary, white, 0.8F);
                long background = blend(primary, black, 0.9F);
                long onBackground = blend(primary, white, 0.92F);
                long surface = blend(primary, black, 0.85F);
                long onSurface = blend(primary, white, 0.94F);
                long surfaceVariant = blend(primary, black, 0.76F);
                long onSurfaceVariant = blend(primary, white, 0.72F);
                long outline = blend(primary, white, 0.38F);
                long outlineVariant = blend(primary, black, 0.64F);
                long inversePrimary = ColorTokens.INVERSE_PRIMARY;
                long inverseSurface = ColorTokens.INVERSE_SURFACE;
                long inverseOnSurface = ColorTokens.INVERSE_ON_SURFACE;
                long error = ColorTokens.ERROR;
                long onError = ColorTokens.ON_ERROR;
                long errorContainer = ColorTokens.ERROR_CONTAINER;
                long onErrorContainer = ColorTokens.ON_ERROR_CONTAINER;
                long scrim = ColorTokens.SCRIM;
                long surfaceBright = ColorTokens.SURFACE_BRIGHT;
                long surfaceContainerHigh = ColorTokens.SURFACE_CONTAINER_HIGH;
                long surfaceContainerHighest = ColorTokens.SURFACE_CONTAINER_HIGHEST;
                long surfaceContainerLow = ColorTokens.SURFACE_CONTAINER_LOW;
                long surfaceContainerLowest = ColorTokens.SURFACE_CONTAINER_LOWEST;
                long surfaceDim = ColorTokens.SURFACE_DIM;
                long surfaceContainer = ColorTokens.SURFACE_CONTAINER;
                colorScheme = new ColorScheme(primaryTone, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondaryTone, onSecondary, secondaryContainer, onSecondaryContainer, tertiaryTone, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, primaryTone, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                        surfaceDim);
            } else {
                // Light scheme: containers mix toward white and their on-colors mix 45% toward
                // black. On-colors of the base accents come from pickContrast, and the plain skin
                // colors stay the accents. The surface is pure white.
                long secondary = skin.secondaryColor;
                long white = ColorUtils.WHITE;
                long secondaryContainer = blend(secondary, white, 0.82F);
                long tertiary = skin.tertiaryColor;
                long tertiaryContainer = blend(tertiary, white, 0.8F);
                long primary = skin.primaryColor;
                long onPrimary = pickContrast(primary);
                long primaryBase = skin.primaryColor;
                long primaryContainer = blend(primaryBase, white, 0.8F);
                long black = ColorUtils.BLACK;
                long onPrimaryContainer = blend(primaryBase, black, 0.45F);
                long secondaryBase = skin.secondaryColor;
                long onSecondary = pickContrast(secondaryBase);
                long onSecondaryContainer = blend(skin.secondaryColor, black, 0.45F);
                long tertiaryBase = skin.tertiaryColor;
                long onTertiary = pickContrast(tertiaryBase);
                long onTertiaryContainer = blend(tertiary, black, 0.45F);
                long background = blend(primaryBase, white, 0.95F);
                long surfaceVariant = blend(primaryBase, white, 0.9F);
                long onSurfaceVariant = blend(primaryBase, black, 0.42F);
                long outline = blend(primaryBase, white, 0.58F);
                long outlineVariant = blend(primaryBase, white, 0.78F);
                long onBackground = ConfettiColors.onBackgroundColor;
                colorScheme = ThemeDefaults.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                        secondaryBase, onSecondary, secondaryContainer, onSecondaryContainer, tertiaryBase, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, white, onBackground,
                        surfaceVariant, onSurfaceVariant, outline, outlineVariant, -201850864);
            }
            // Content's three change bits sit at 0x380, and shifting by 3 moves them to 0x1c00,
            // the fourth parameter slot of apply. The scheme and the two nulls get zero bits, so
            // apply checks those itself.
            ThemeWrapper.apply(colorScheme, null, null, content, composer, dirty << 3 & 0x1c00);
        }

        // endRestartGroup returns null when there is nothing to restart. Otherwise the restart
        // block keeps the same skin, theme and content with the caller's original changed flags,
        // not dirty, so a rerun recomputes its own change bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextOrIconContent(skin, theme, content, changed, 1);
        }
    }

    /**
     * Mixes each RGB channel linearly as c + (t - c) * f, with f clamped to 0..1. For example, a
     * red of 0.2 mixed 0.55 toward white gives 0.2 + 0.8 * 0.55 = 0.64. An amount of 1.5 clamps to
     * 1 and returns the target's channels. Alpha is always set to 1, so a translucent input comes
     * back opaque, and the result is in ColorSpace.DEFAULT.
     */
    public static final long blend(long color, long target, float amount) {
        float fraction = RangesKt.coerceIn(amount, 0.0F, 1.0F);
        float red = ColorUtils.red(color);
        float mixedRed = (ColorUtils.red(target) - ColorUtils.red(color)) * fraction + red;
        float green = ColorUtils.green(color);
        float mixedGreen = (ColorUtils.green(target) - ColorUtils.green(color)) * fraction + green;
        float blue = ColorUtils.blue(color);
        return ColorUtils.fromComponents(mixedRed, mixedGreen, (ColorUtils.blue(target) - ColorUtils.blue(color)) * fraction + blue, 1.0F, ColorSpace.DEFAULT);
    }

    /**
     * Returns the fixed dark color only when luminance is strictly above 0.5; a luminance of
     * exactly 0.5 or below gets white.
     */
    public static final long pickContrast(long color) {
        return ColorUtils.luminance(color) > 0.5F ? ColorUtils.color(4279966494L) : ColorUtils.WHITE;
    }
}
