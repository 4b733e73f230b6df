package app.calc.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import java.util.Objects;

import animation.RecomposeGuard;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.calc.AngleMode;
import app.calc.Err;
import app.calc.EvaluationResult;
import app.calc.Evaluator;
import app.calc.Ok;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import input.PointerInputs;
import layout.RowBox;
import material.LocalAppTypography;
import material.TextComposable;
import material.AppTypography;
import measure.MeasurePolicyInstance;
import node.UiNode;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;
import runtime.CompositionContext;
import runtime.EmptyKey;
import runtime.FloatState;
import runtime.MutableState;
import app.compose.resources.ComposeResources;
import kotlin.text.StringsKt;
import text.TextStyle;
import widgets.Widgets;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Draws a full-width row holding the graph and, when evaluation fails, an error text.
 */
public final class CalculatorDisplay implements Function2 {
    public final AngleMode env;
    public final MutableState expression;
    public final long axisColor;
    public final long curveColor;
    public final long gridColor;
    public final long textColor;
    public final FloatState xMin;
    public final FloatState xMax;

    public CalculatorDisplay(AngleMode angleMode, FloatState floatState, FloatState floatState2, MutableState mutableState, long j, long j2, long j3, long j4) {
        this.env = angleMode;
        this.xMin = floatState;
        this.xMax = floatState2;
        this.expression = mutableState;
        this.gridColor = j;
        this.axisColor = j2;
        this.curveColor = j3;
        this.textColor = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Work is skipped only when the flags' low two bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.instance;
            FillElement fillMaxWidth = c_2.b;
            Alignment vertical = Alignments.center;
            MeasurePolicyInstance rowMeasurePolicy = RowBox.measurePolicy(vertical, false);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierFactory.materialize(composer, fillMaxWidth);
            Objects.requireNonNull(UiNode.companion);
            ComposeNodeFactory composeNodeFactory = UiNodeSetters.constructor;
            // This node start is closed by end(true) at the end. Every startReplaceGroup
            // below must be matched by its own end(false).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, rowMeasurePolicy);
            ComposerHelper.set(composer, UiNodeSetters.setLocalMap, compositionContext);
            ComposeNodeSetter composeNodeSetter = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                RecomposeGuard.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeSetter);
            }
            ComposerHelper.set(composer, UiNodeSetters.setModifier, materialize);
            a_2 boxScope = a_2.a;
            String str = (String) this.expression.getValue();
            AngleMode angleMode = this.env;
            composer.startReplaceGroup(-172037378);
            boolean changed = composer.changed(str) | composer.changed(angleMode);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposerLocals.empty;
            // The evaluation is recomputed only when the text or angle mode changes. Blank text
            // counts as Ok(0), so it never shows the error.
            if (changed || rememberedValue == emptyKey) {
                String str2 = (String) this.expression.getValue();
                rememberedValue = StringsKt.isBlank(str2) ? new Ok(0.0d) : Evaluator.evaluate(str2, angleMode, 0.0d, 0.0d, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            EvaluationResult evaluationResult = (EvaluationResult) rememberedValue;
            composer.end(false);
            Modifier paddedModifier = b_2.d(fillMaxWidth, 10);
            composer.startReplaceGroup(-172029067);
            boolean changed2 = composer.changed(this.xMin) | composer.changed(this.xMax);
            Object rememberedValue2 = composer.rememberedValue();
            // The gesture lambda is rebuilt only when either range state object changes.
            if (changed2 || rememberedValue2 == emptyKey) {
                rememberedValue2 = new OutputLambda(this.xMin, this.xMax, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.end(false);
            // Unit as the key keeps the pointer handler running across recompositions instead of
            // restarting it.
            Modifier pointerInput = PointerInputs.pointerInput(paddedModifier, Unit.INSTANCE, (Function2) rememberedValue2);
            composer.startReplaceGroup(-172016686);
            // The drawer is rebuilt when the range states, expression state, angle mode or any
            // graph colour changes. textColor is left out because the drawer does not use it.
            boolean changed3 = composer.changed(this.xMax) | composer.changed(this.xMin) | composer.changed(this.expression) | composer.changed(angleMode);
            long j = this.gridColor;
            boolean changed4 = changed3 | composer.changed(j);
            long j2 = this.axisColor;
            boolean changed5 = changed4 | composer.changed(j2);
            long j3 = this.curveColor;
            boolean changed6 = changed5 | composer.changed(j3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed6 || rememberedValue3 == emptyKey) {
                // Argument order matters: this.xMax becomes the drawer's xMin (centre) and
                // this.xMin its xMax (half-width).
                rememberedValue3 = new GraphDrawer(angleMode, j, j2, j3, this.xMax, this.xMin, this.expression);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.end(false);
            Widgets.canvas(pointerInput, (Function1) rememberedValue3, composer, 0);
            composer.startReplaceGroup(-171950686);
            // The error text appears only for an Err result. This group is opened and closed even
            // when nothing is drawn.
            if (evaluationResult instanceof Err) {
                String stringResource = ComposeResources.stringResource(2131296291, composer);
                TextStyle textLayout = ((AppTypography) composer.consume(LocalAppTypography.local)).body;
                TextComposable.Text(stringResource, b_2.d(boxScope.a(companion, vertical), 12), this.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textLayout, composer, 0, 0, 65528);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
