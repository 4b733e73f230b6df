/*
 * Draws small text and surface pieces on demand from a composer, with kind choosing which piece is
 * drawn and how value is cast. Every kind first checks whether the composer can skip the body. The
 * typing label reads CalculatorState.getTyping on each run, so its color follows the flag that
 * ButtonAction's default branch toggles.
 */
package app.calc.ui;

import app.R;
import app.compose.resources.ComposeResources;
import lambdas.ComposableLambdas;
import kotlin.Unit;
import font.TextWeight;
import kotlin.jvm.functions.Function2;
import material.AppTypography;
import material.ColorScheme;
import material.LocalAppTypography;
import material.SurfaceComposable;
import material.TextComposable;
import material.ThemeDefaults;
import runtime.Composer;
import runtime.MutableState;
import text.TextStyle;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Kind 0 draws a label whose color shows typing mode, kind 1 wraps a MutableState in a Surface, and
 * any other kind draws value as plain text.
 */
public final class PreviewLambda implements Function2 {
    /**
     * Picks the branch in invoke; value must match it: a CalculatorState for 0, a MutableState for
     * 1, and a String otherwise.
     */
    public final int kind;
    public final Object value;

    public PreviewLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping; changed 2 or 6 qualify, 3 does not.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label text comes from resources and is drawn in the typography's label style
                // with strong weight.
                String label = ComposeResources.stringResource(R.string.typing_label, composer);
                TextStyle textStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).labelStyle;
                TextWeight textWeight = TextWeight.strong;
                long color;
                // Each color branch sits in its own replace group with a distinct key, closed
                // right after the color is read, so a change of typing mode replaces one group
                // with the other instead of reusing its slots.
                if (((CalculatorState) this.value).getTyping()) {
                    composer.startReplaceGroup(1322381934);
                    color = ((ColorScheme) composer.consume(ThemeDefaults.local)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1322384021);
                    color = ((ColorScheme) composer.consume(ThemeDefaults.local)).muted;
                    composer.end(false);
                }
                // Pads the label by 10 horizontally and 4 vertically.
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.instance, 10, 4);
                TextComposable.Text(label, padded, color, 0L, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
                return unit;
            case 1:
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The MutableState becomes the Surface content through SurfaceContent; value must
                // hold a MutableState for this kind.
                SurfaceComposable.Surface(null, 0L, 0L, 0.0f, null, ComposableLambdas.create(2064206467, new SurfaceContent((MutableState) this.value), composer), composer, 196608);
                return unit;
            default:
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Plain text where only the string and the composer are supplied; every other
                // parameter is left at its null or zero value.
                TextComposable.Text((String) this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
        }
    }
}
