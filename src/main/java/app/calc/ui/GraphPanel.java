/*
 * Composable content that fills the available space with a padding of 12 and hosts a canvas whose
 * drawing callback is a GraphCanvas holding the seven stored values. The callback is kept in the
 * composer and rebuilt only when one of those values changes or nothing is stored yet. It also
 * defines the value-to-pixel mapping that GraphCanvas uses for both axes.
 */
package app.calc.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerLocals;
import ui.Modifier;
import widgets.Widgets;

public final class GraphPanel implements Function2 {
    public final long axisColor;
    public final long curveColor;
    public final long markerColor;
    public final double xMax;
    public final double xMin;
    public final double yMax;
    public final double yMin;

    public GraphPanel(double xMin, double xMax, double yMin, double yMax, long axisColor, long curveColor, long markerColor) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
        this.axisColor = axisColor;
        this.curveColor = curveColor;
        this.markerColor = markerColor;
    }

    // Maps a value within [low - margin, low - margin + span + 2 * margin] onto [0, size].
    public static final float toCanvasX(double low, double margin, double span, double value, float size) {
        // Example: low 0, margin 1.2, span 6 and size 840 give 1.2/8.4*840 = 120 for value 0 and
        // 720 for value 6. span plus twice the margin must not be zero; GraphCanvas ensures this
        // by replacing a zero span with 1.
        return (float) (((value - (low - margin)) / (span + (margin * 2))) * size);
    }

    // Same as toCanvasX, but measured upwards from the bottom edge.
    public static final float toCanvasY(double low, double margin, double span, double value, float size) {
        // With the same numbers and a height of 840, value 0 maps to 720 and value 6 to 120, so
        // larger values appear higher on screen.
        return (float) (size - (((value - (low - margin)) / (span + (margin * 2))) * size));
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // previous content is kept and nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize, 12);
        composer.startReplaceGroup(752610779);
        // The non-short-circuit | makes every changed() call run, so each of the seven values is
        // checked in every pass.
        boolean changed = composer.changed(this.xMin) | composer.changed(this.xMax) | composer.changed(this.yMin) | composer.changed(this.yMax) | composer.changed(this.axisColor) | composer.changed(this.curveColor) | composer.changed(this.markerColor);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerLocals.empty) {
            // A new callback is made only on first composition or after an input changed;
            // otherwise the remembered one is reused.
            rememberedValue = new GraphCanvas(this.xMin, this.xMax, this.yMin, this.yMax, this.axisColor, this.curveColor, this.markerColor);
            composer.updateRememberedValue(rememberedValue);
        }
        // Closes the replace group opened around the remember step before the canvas is emitted.
        composer.end(false);
        Widgets.canvas(modifier, (Function1) rememberedValue, composer, 6);
        return Unit.INSTANCE;
    }
}
