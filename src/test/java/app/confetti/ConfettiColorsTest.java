/*
 * Composes ConfettiColors.ConfettiBackdrop inside a Configuration whose uiMode carries a night
 * flag, and captures the ColorScheme its content reads from ThemeDefaults.local. The scheme helper
 * nests three lambdas: the outer one provides the configuration, the middle one calls the
 * backdrop, and the innermost stores the consumed scheme in the seen field. The test then compares
 * luminance, primary and background across theme modes, night flags and skins.
 */
package app.confetti;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import app.view.ComposeLocals;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import material.ColorScheme;
import material.ThemeDefaults;
import nodes.NodeLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.Composer;
import runtime.ComposerHelper;

/** ConfettiColors.ConfettiBackdrop: the scheme its content sees for a theme mode and a skin. */
@RunWith(RobolectricTestRunner.class)
public class ConfettiColorsTest {
    /**
     * Written only by the innermost content lambda during composition, so it stays null if the
     * backdrop never runs its content.
     */
    private ColorScheme seen;

    private ColorScheme scheme(SheetSubItem skin, SheetItem theme, int nightMode) {
        Configuration configuration = new Configuration();
        // The night bits are ORed onto the normal UI type; nightMode is one of UI_MODE_NIGHT_YES,
        // NO or UNDEFINED.
        configuration.uiMode = Configuration.UI_MODE_TYPE_NORMAL | nightMode;
        Function2<Object, Object, Object> read = (c, changed) -> {
            seen = (ColorScheme) ((Composer) c).consume(ThemeDefaults.local);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> backdrop = (c, changed) -> {
            ConfettiColors.ConfettiBackdrop(skin, theme, new ComposableLambda(2, true, read), (Composer) c, 0);
            return Unit.INSTANCE;
        };
        // Cleared before each compose so a value from an earlier call cannot leak into this
        // result.
        seen = null;
        new Composer().compose(new NodeLink(), (c, changed) -> {
            ComposerHelper.provide(ComposeLocals.localConfiguration.provides(configuration), new ComposableLambda(1, true, backdrop), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // compose has run the whole tree by this point, so seen holds what the content consumed in
        // this pass.
        return seen;
    }

    @Test
    public void themeModeChoosesTheSchemeAndSystemFollowsNightMode() {
        // Each explicit mode gets the opposite night flag, so the assertions show that LIGHT and
        // DARK override the system setting.
        ColorScheme light = scheme(SheetSubItem.PLAIN, SheetItem.LIGHT, Configuration.UI_MODE_NIGHT_YES);
        ColorScheme dark = scheme(SheetSubItem.PLAIN, SheetItem.DARK, Configuration.UI_MODE_NIGHT_NO);
        assertTrue(ColorUtils.luminance(light.background) > 0.8f);
        assertTrue(ColorUtils.luminance(dark.background) < 0.05f);
        assertTrue(ColorUtils.luminance(dark.onSurface) > 0.8f);
        assertEquals(SheetSubItem.PLAIN.primaryColor, light.primary);

        // SYSTEM follows the night flag, and UNDEFINED resolves to the light scheme, not the dark
        // one.
        assertEquals(light.background, scheme(SheetSubItem.PLAIN, SheetItem.SYSTEM, Configuration.UI_MODE_NIGHT_NO).background);
        assertEquals(light.background, scheme(SheetSubItem.PLAIN, SheetItem.SYSTEM, Configuration.UI_MODE_NIGHT_UNDEFINED).background);
        assertEquals(dark.background, scheme(SheetSubItem.PLAIN, SheetItem.SYSTEM, Configuration.UI_MODE_NIGHT_YES).background);

        // the skin's colours drive the scheme
        ColorScheme hearts = scheme(SheetSubItem.HEARTS, SheetItem.LIGHT, Configuration.UI_MODE_NIGHT_NO);
        // A different skin changes both primary and background under the same LIGHT mode.
        assertEquals(SheetSubItem.HEARTS.primaryColor, hearts.primary);
        assertNotEquals(light.background, hearts.background);
    }
}
