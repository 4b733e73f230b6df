/*
 * Composes a two-point line view: two rows of labelled text fields for x₁, y₁ and x₂, y₂, followed
 * by either the computed line values or the line_none message. Each field shows the text in its
 * MutableState and writes edits back through a remembered StateSetter, so the caller-owned states
 * change and the next recomposition reads the new text. With an analysis it lists slope, angle and
 * equation, or a vertical-line equation, then distance and midpoint, and with showDetails a
 * SegmentPlot built from xRange and yRange. Both rows use the same node factory, setters, spacing
 * and alignment.
 */
package app.calc.ui;

import app.R;
import material.TextComposable;
import material.AppTypography;
import material.LocalAppTypography;
import runtime.MutableState;
import runtime.EmptyKey;
import runtime.CompositionContext;
import app.calc.NumberFormatter;
import app.calc.SlopeResult;
import layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import animation.Updater;
import app.compose.resources.ComposeResources;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.SpacerKt;
import layouts.RowPolicies;
import layouts.VerticalSpacing;
import material.ColorScheme;
import material.ThemeDefaults;
import measure.MeasurePolicyInstance;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;
import screens.ComposableFactory;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class ResultPanel implements Function2 {
    /**
     * Null when there is no result; selects between the result block and the message.
     */
    public final SlopeResult analysis;
    /**
     * Read only when analysis is non-null.
     */
    public final boolean showDetails;
    public final MutableState x1Input;
    public final MutableState x2Input;
    /**
     * Pairs of boxed numbers that are unboxed before plotting; a null element makes the not-null
     * check throw a NullPointerException.
     */
    public final Pair xRange;
    public final MutableState y1Input;
    public final MutableState y2Input;
    public final Pair yRange;

    public ResultPanel(SlopeResult analysis, boolean showDetails, Pair xRange, Pair yRange, MutableState x1Input, MutableState y1Input, MutableState x2Input, MutableState y2Input) {
        this.analysis = analysis;
        this.showDetails = showDetails;
        this.xRange = xRange;
        this.yRange = yRange;
        this.x1Input = x1Input;
        this.y1Input = y1Input;
        this.x2Input = x2Input;
        this.y2Input = y2Input;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips the whole panel when the low two bits of the changed flags equal 2 and the
        // composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value 8 serves both as the gap between fields in a row and as the second row's
            // top padding.
            float spacing = 8;
            VerticalSpacing rowSpacing = new VerticalSpacing(spacing);
            ModifierCompanion modifier = ModifierCompanion.instance;
            VerticalAlignment alignment = Alignments.centerVertically;
            // Row policy with 8 between children and children centred vertically.
            MeasurePolicyInstance rowPolicy = RowPolicies.create(rowSpacing, alignment, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierFactory.materialize(composer, modifier);
            UiNode.companion.getClass();
            ComposeNodeFactory nodeFactory = UiNodeSetters.constructor;
            // Insert-or-reuse sequence for the first row node; it is closed by end(true) after the
            // y₁ field.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposerHelper.set(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeSetter setLocals = UiNodeSetters.setLocalMap;
            ComposerHelper.set(composer, setLocals, locals);
            ComposeNodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is rewritten on insert or when the remembered value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Updater.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = UiNodeSetters.setModifier;
            ComposerHelper.set(composer, setModifier, materialized);
            // First row: x1 and y1.
            RowScopeInstance rowScope = RowScopeInstance.instance;
            MutableState x1State = this.x1Input;
            String x1Value = (String) x1State.getValue();
            // Both fields in a row get the same weight call, so they share the row width equally.
            Modifier x1Modifier = RowScopeInstance.weight(rowScope, modifier);
            // Each setter is remembered inside its own replace group, keeping the four remember
            // slots separate and in a fixed order.
            composer.startReplaceGroup(-602869037);
            boolean x1Changed = composer.changed(x1State);
            Object x1Setter = composer.rememberedValue();
            EmptyKey empty = ComposerLocals.empty;
            // A new setter is created only when the state object itself changes or nothing is
            // stored yet; typing changes the value, not the object, so the setter is reused.
            if (x1Changed || x1Setter == empty) {
                // Kinds 2 to 5 pair StateSetter with the four fields in the order x₁, y₁, x₂, y₂.
                x1Setter = new StateSetter(2, x1State);
                composer.updateRememberedValue(x1Setter);
            }
            Function1 x1OnChange = (Function1) x1Setter;
            composer.end(false);
            // The label, current text, weighted modifier and setter are passed; the field reads
            // its value from this call each pass.
            ComposableFactory.LabeledField("x₁", x1Value, x1Modifier, 1, x1OnChange, composer, 3078, 0);
            MutableState y1State = this.y1Input;
            String y1Value = (String) y1State.getValue();
            Modifier y1Modifier = RowScopeInstance.weight(rowScope, modifier);
            composer.startReplaceGroup(-602866285);
            boolean y1Changed = composer.changed(y1State);
            Object y1Setter = composer.rememberedValue();
            if (y1Changed || y1Setter == empty) {
                y1Setter = new StateSetter(3, y1State);
                composer.updateRememberedValue(y1Setter);
            }
            Function1 y1OnChange = (Function1) y1Setter;
            composer.end(false);
            ComposableFactory.LabeledField("y₁", y1Value, y1Modifier, 1, y1OnChange, composer, 3078, 0);
            // Closes the first row node.
            composer.end(true);
            // Second row: x2 and y2.
            VerticalSpacing rowSpacing2 = new VerticalSpacing(spacing);
            // Only the top side takes the value 8, separating the second row from the first.
            Modifier paddedModifier = PaddingKt.paddingWithDefaults(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
            MeasurePolicyInstance rowPolicy2 = RowPolicies.create(rowSpacing2, alignment, composer, 6);
            int keyHash2 = composer.compoundKeyHash;
            CompositionContext locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierFactory.materialize(composer, paddedModifier);
            // Same node sequence as the first row, with its own key hash, locals and padded
            // modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(composer, setMeasurePolicy, rowPolicy2);
            ComposerHelper.set(composer, setLocals, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                Updater.update(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposerHelper.set(composer, setModifier, materialized2);
            MutableState x2State = this.x2Input;
            String x2Value = (String) x2State.getValue();
            Modifier x2Modifier = RowScopeInstance.weight(rowScope, modifier);
            composer.startReplaceGroup(-602859789);
            boolean x2Changed = composer.changed(x2State);
            Object x2Setter = composer.rememberedValue();
            if (x2Changed || x2Setter == empty) {
                x2Setter = new StateSetter(4, x2State);
                composer.updateRememberedValue(x2Setter);
            }
            Function1 x2OnChange = (Function1) x2Setter;
            composer.end(false);
            ComposableFactory.LabeledField("x₂", x2Value, x2Modifier, 1, x2OnChange, composer, 3078, 0);
            MutableState y2State = this.y2Input;
            String y2Value = (String) y2State.getValue();
            Modifier y2Modifier = RowScopeInstance.weight(rowScope, modifier);
            composer.startReplaceGroup(-602857037);
            boolean y2Changed = composer.changed(y2State);
            Object y2Setter = composer.rememberedValue();
            if (y2Changed || y2Setter == empty) {
                y2Setter = new StateSetter(5, y2State);
                composer.updateRememberedValue(y2Setter);
            }
            Function1 y2OnChange = (Function1) y2Setter;
            composer.end(false);
            ComposableFactory.LabeledField("y₂", y2Value, y2Modifier, 1, y2OnChange, composer, 3078, 0);
            // Closes the second row, so the result block below is emitted outside both rows.
            composer.end(true);
            SlopeResult slopeResult = this.analysis;
            // Each branch opens its own replace group, so switching between result and message
            // replaces the content rather than mixing slots.
            if (slopeResult != null) {
                composer.startReplaceGroup(-1540454024);
                // A spacer of 14 separates the fields from the result lines.
                SpacerKt.spacer(composer, SizeKt.height(modifier, 14));
                double midX = slopeResult.midX;
                // For a vertical line, slope, angle and y = mx + b are replaced by the vertical
                // label and an equation of the form x = midX.
                if (slopeResult.vertical) {
                    composer.startReplaceGroup(-1540404455);
                    ComposeResources.labelText(ComposeResources.stringResource(R.string.line_slope, composer), ComposeResources.stringResource(R.string.line_slope_vertical, composer), composer, 0);
                    // The label "Equation" is fixed text here, while the other branch takes its
                    // label from a string resource.
                    ComposeResources.labelText("Equation", "x = ".concat(NumberFormatter.formatNumber(midX)), composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1540203048);
                    String slopeLabel = ComposeResources.stringResource(R.string.line_slope, composer);
                    double slope = slopeResult.slope;
                    ComposeResources.labelText(slopeLabel, NumberFormatter.formatNumber(slope), composer, 0);
                    ComposeResources.labelText(ComposeResources.stringResource(R.string.line_angle, composer), NumberFormatter.formatNumber(slopeResult.angleDeg).concat("°"), composer, 0);
                    // The template always inserts " + ", so a negative intercept appears after the
                    // plus sign with whatever sign formatNumber gives it.
                    ComposeResources.labelText(ComposeResources.stringResource(R.string.line_equation, composer), "y = " + NumberFormatter.formatNumber(slope) + "x + " + NumberFormatter.formatNumber(slopeResult.intercept), composer, 0);
                    composer.end(false);
                }
                // Distance and midpoint are shown in both branches, after the branch-specific
                // lines.
                ComposeResources.labelText(ComposeResources.stringResource(R.string.line_distance, composer), NumberFormatter.formatNumber(slopeResult.distance), composer, 0);
                ComposeResources.labelText(ComposeResources.stringResource(R.string.line_midpoint, composer), "(" + NumberFormatter.formatNumber(midX) + ", " + NumberFormatter.formatNumber(slopeResult.midY) + ")", composer, 0);
                // The plot appears only with showDetails, below a spacer of 10.
                if (this.showDetails) {
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 10));
                    Pair xPair = this.xRange;
                    Object xFirst = xPair.getFirst();
                    // Each unboxing step first checks that the pair element is not null.
                    Intrinsics.checkNotNull(xFirst);
                    double xFirstValue = ((Number) xFirst).doubleValue();
                    Object xSecond = xPair.getSecond();
                    Intrinsics.checkNotNull(xSecond);
                    double xSecondValue = ((Number) xSecond).doubleValue();
                    Pair yPair = this.yRange;
                    Object yFirst = yPair.getFirst();
                    Intrinsics.checkNotNull(yFirst);
                    double yFirstValue = ((Number) yFirst).doubleValue();
                    Object ySecond = yPair.getSecond();
                    Intrinsics.checkNotNull(ySecond);
                    // Arguments go in the order x first, x second, y first, y second, taken from
                    // the two pairs.
                    ComposableFactory.SegmentPlot(xFirstValue, xSecondValue, yFirstValue, ((Number) ySecond).doubleValue(), composer, 0);
                }
                composer.end(false);
            } else {
                // Without an analysis only a spacer of 12 and a single message line are shown.
                composer.startReplaceGroup(-1539393235);
                SpacerKt.spacer(composer, SizeKt.height(modifier, 12));
                String message = ComposeResources.stringResource(R.string.line_none, composer);
                TextStyle textStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).body;
                // The message uses the body style and muted color, the same pair MessageCard uses
                // for its message.
                TextComposable.Text(message, null, ((ColorScheme) composer.consume(ThemeDefaults.local)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
