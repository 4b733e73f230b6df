/*
 * Draws a calculator key's label inside a box that fills the available size, using the captured
 * color and weight. It builds the box node directly through the composer and emits a single Text
 * child. The work is skipped when the changed bits and the composer's skipping state allow it.
 */
package app.calc.ui;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import font.TextWeight;
import kotlin.jvm.functions.Function2;
import animation.Updater;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxKt;
import material.TextComposable;
import measure.MeasurePolicyInstance;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.CompositionContext;
import ui.Alignments;
import ui.Alignment;
import ui.ComposedModifierFactory;
import ui.Modifier;
import units.Constraint;

public final class TextLayoutLambda implements Function2 {
    /**
     * Only its label is read, as the text shown.
     */
    public final CalculatorKey key;
    /**
     * Passed straight to Text as the label color, just as fontWeight is passed as the weight.
     */
    public final long color;
    public final TextWeight fontWeight;

    public TextLayoutLambda(CalculatorKey key, long color, TextWeight fontWeight) {
        this.key = key;
        this.color = color;
        this.fontWeight = fontWeight;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // With changed 2, 2 & 3 equals 2, so a skipping composer jumps to the group end and
        // nothing is drawn on this pass.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Alignment boxAlignment = Alignments.boxAlignment;
        FillElement fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize;
        MeasurePolicyInstance measurePolicy = BoxKt.measurePolicy(boxAlignment, false);
        int keyHash = composer.compoundKeyHash;
        CompositionContext localMap = composer.currentCompositionLocalMap();
        // The box modifier is fillMaxSize, materialized against the composer before it is set on
        // the node.
        Modifier materialized = ComposedModifierFactory.materialize(composer, fillSize);
        UiNode.companion.getClass();
        ComposeNodeFactory nodeFactory = UiNodeSetters.constructor;
        // Opens the layout node, created on first insertion and reused afterwards; end(true)
        // below must close it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
        ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap);
        ComposeNodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered value differs from
        // it.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            Updater.update(keyHash, composer, keyHash, setKeyHash);
        }
        ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized);
        // The label text is drawn at 20 sp with the captured color and weight, with other style
        // values left null or zero.
        TextComposable.Text(this.key.label, null, this.color, Constraint.sp(20), null, this.fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
