package app.compose.resources;

import android.content.Context;

import app.calc.ui.SlotLambda;
import app.view.ComposeLocals;

import layout.RowScopeInstance;
import layouts.Arrangements;
import layouts.RowPolicies;

import material.AppTypography;
import material.ColorScheme;
import material.LocalAppTypography;
import material.TextComposable;
import material.ThemeDefaults;

import runtime.Composer;
import runtime.ScopeUpdate;

import screens.ComposableFactory;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * String resources of the composition's Context, and the label/value row the result panels show.
 */
public final class ComposeResources {
    private ComposeResources() {
    }

    /**
     * The string with this id from the Resources of the composition's Context. The configuration
     * local is read first, so a configuration change recomposes the caller.
     */
    public static final String stringResource(int id, Composer composer) {
        composer.consume(ComposeLocals.localConfiguration);
        return ((Context) composer.consume(ComposeLocals.localContext)).getResources().getString(id);
    }

    /**
     * One result row: the label in the muted colour taking the leftover width, then the value.
     */
    public static final void labelText(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1361390546);
        int dirty;
        // label owns bits 0x6 and value 0x30 of changed/dirty. When unset, the composer checks:
        // 4/32 mark changed and 2/16 the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // 19 masks both "same" bits plus bit 0; 18 means nothing changed and bit 0 is clear.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width, 4 units of vertical padding (mask 1 leaves the horizontal one at 0).
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, 0.0f, 4.0f, 1);
            // The row node stays open for both texts and is closed by end(true).
            ComposableFactory.startLayout(RowPolicies.create(Arrangements.start, Alignments.centerVertically, composer, 48), rowModifier, composer);
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.local);
            AppTypography typography = (AppTypography) composer.consume(LocalAppTypography.local);
            // Mask 65528 leaves only text, modifier, color and style given.
            TextComposable.Text(label, RowScopeInstance.weight(RowScopeInstance.instance, ModifierCompanion.instance), colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528);
            TextComposable.Text(value, ModifierCompanion.instance, colors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // SlotLambda kind 4 re-invokes labelText with the same label, value and changed flags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SlotLambda(changed, 4, label, value);
        }
    }
}
