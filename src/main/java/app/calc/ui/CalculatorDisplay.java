/*
 * Composable body that builds one Box node and fills it from three remembered objects: the
 * evaluation result of the current expression, a pointer-input handler tied to the half-width and
 * centre states, and a GraphDrawer that paints the canvas. Each remembered object sits in its own
 * replace group and is rebuilt only when one of its keys reports a change. The evaluation result
 * decides only whether the error text is added, because the drawer evaluates the expression itself
 * at each sample x. When the flags report no change and the composer allows skipping, the whole
 * body is skipped.
 */
package app.calc.ui;

import app.R;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.Objects;

import animation.Updater;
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
import layout.BoxKt;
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
import runtime.DoubleState;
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
 * Draws a full-size box holding the graph and, when evaluation fails, an error text centred in it.
 */
public final class CalculatorDisplay implements Function2 {
    public final AngleMode angleMode;
    public final MutableState expression;
    public final long axisColor;
    public final long curveColor;
    public final long gridColor;
    public final long textColor;
    /**
     * halfWidth and centre are the shared state holders that are also handed to the drag handler
     * and to the drawer, so all three work on the same values.
     */
    public final DoubleState halfWidth;
    public final DoubleState centre;

    /**
     * The argument order differs from the field order: callers pass halfWidth before centre, and
     * gridColor before axisColor, curveColor and textColor.
     */
    public CalculatorDisplay(AngleMode angleMode, DoubleState halfWidth, DoubleState centre, MutableState expression, long gridColor, long axisColor, long curveColor, long textColor) {
        this.angleMode = angleMode;
        this.halfWidth = halfWidth;
        this.centre = centre;
        this.expression = expression;
        this.gridColor = gridColor;
        this.axisColor = axisColor;
        this.curveColor = curveColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits equal to 2 mean the caller reported no argument changes; only then, and
        // only if the composer is skipping, does the else branch jump to the group end.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.instance;
            FillElement fillMaxSize = SizeKt.fillMaxSize;
            Alignment center = Alignments.center;
            MeasurePolicyInstance boxMeasurePolicy = BoxKt.measurePolicy(center, false);
            // The key hash is captured before the node starts and is written to the node below
            // only on insertion or when it differs from the value remembered in the slot table.
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierFactory.materialize(composer, fillMaxSize);
            Objects.requireNonNull(UiNode.companion);
            ComposeNodeFactory nodeFactory = UiNodeSetters.constructor;
            // This node start is closed by end(true) at the end. Every startReplaceGroup
            // below must be matched by its own end(false).
            composer.startReusableNode();
            // On first composition a new node comes from the factory; on recomposition the
            // existing node is reused, and the set calls below update its measure policy, locals,
            // key hash and modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, boxMeasurePolicy);
            ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap);
            ComposeNodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                Updater.update(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String expressionText = (String) this.expression.getValue();
            AngleMode angleMode = this.angleMode;
            // Keyed on the expression text and the angle mode, so re-evaluation happens only when
            // one of them changes, not on every recomposition.
            composer.startReplaceGroup(-172037378);
            boolean changed = composer.changed(expressionText) | composer.changed(angleMode);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposerLocals.empty;
            if (changed || rememberedValue == empty) {
                String text = (String) this.expression.getValue();
                // A blank expression counts as success with value 0, so empty input never shows
                // the error text. Otherwise this is the same call GraphDrawer makes for each
                // sample, with 0.0 where GraphDrawer passes the sample x.
                rememberedValue = StringsKt.isBlank(text) ? new Ok(0.0d) : Evaluator.evaluate(text, angleMode, 0.0d, 0.0d, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            EvaluationResult evaluationResult = (EvaluationResult) rememberedValue;
            composer.end(false);
            // The canvas area is the full-size modifier inset by padding 10, and the pointer input
            // is attached to that inset area.
            Modifier paddedModifier = PaddingKt.padding(fillMaxSize, 10);
            composer.startReplaceGroup(-172029067);
            boolean changed2 = composer.changed(this.halfWidth) | composer.changed(this.centre);
            Object dragHandler = composer.rememberedValue();
            // The handler is rebuilt only when halfWidth or centre compares as changed; otherwise
            // the remembered handler from an earlier composition is reused.
            if (changed2 || dragHandler == empty) {
                dragHandler = new OutputLambda(this.halfWidth, this.centre, null);
                composer.updateRememberedValue(dragHandler);
            }
            composer.end(false);
            Modifier pointerInput = PointerInputs.pointerInput(paddedModifier, Unit.INSTANCE, (Function2) dragHandler);
            composer.startReplaceGroup(-172016686);
            // The keys are the state holders and colours, not the current expression text. The
            // drawer reads the states each time it runs, so it sees new values without being
            // rebuilt.
            boolean changed3 = composer.changed(this.centre) | composer.changed(this.halfWidth) | composer.changed(this.expression) | composer.changed(angleMode);
            long gridColor = this.gridColor;
            boolean changed4 = changed3 | composer.changed(gridColor);
            long axisColor = this.axisColor;
            boolean changed5 = changed4 | composer.changed(axisColor);
            long curveColor = this.curveColor;
            boolean changed6 = changed5 | composer.changed(curveColor);
            Object drawer = composer.rememberedValue();
            if (changed6 || drawer == empty) {
                // The drawer takes the centre before the half-width, the reverse of this class.
                drawer = new GraphDrawer(angleMode, gridColor, axisColor, curveColor, this.centre, this.halfWidth, this.expression);
                composer.updateRememberedValue(drawer);
            }
            composer.end(false);
            // The drawer is the canvas's draw callback and does its own sampling, scaling and
            // painting.
            Widgets.canvas(pointerInput, (Function1) drawer, composer, 0);
            composer.startReplaceGroup(-171950686);
            // The replace group is opened and closed whether or not the text is emitted, so both
            // outcomes keep the same group structure around the optional Text call.
            if (evaluationResult instanceof Err) {
                String errorText = ComposeResources.stringResource(R.string.graph_error, composer);
                TextStyle bodyStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).body;
                // The text is aligned to the centre of the box, padded by 12, coloured with
                // textColor and styled with the body style of the current typography local; the
                // remaining arguments are passed as given.
                TextComposable.Text(errorText, PaddingKt.padding(boxScope.align(companion, center), 12), this.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
