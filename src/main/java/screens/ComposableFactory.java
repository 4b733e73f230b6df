package screens;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import animation.Updater;
import app.R;
import app.calc.CircleResult;
import app.calc.SlopeResult;
import app.calc.ui.ButtonRowContent;
import app.calc.ui.GraphContent;
import app.calc.ui.GraphPanel;
import app.calc.ui.InitialValueFactory;
import app.calc.ui.KeyContent;
import app.calc.ui.MessageCard;
import app.calc.ui.ModifierContent;
import app.calc.ui.PreviewLambda;
import app.calc.ui.ResultPanel;
import app.calc.ui.SheetComposables;
import app.calc.ui.TextOrIconContent;
import app.compose.resources.ComposeResources;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.SpacerKt;
import layout.RowScopeInstance;
import layouts.Arrangements;
import layouts.RowPolicies;
import material.ColorScheme;
import material.SurfaceComposable;
import material.TextFieldComposable;
import material.ThemeSurface;
import measure.MeasurePolicyInstance;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.MutableState;
import runtime.ScopeUpdate;
import shapes.ShapeFactory;
import ui.Alignments;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * The app's screen composables: the top row, a labelled one-line field, a titled card, the
 * segment plot card, the line screen (two points) and the circle screen, with the line and circle
 * maths those screens use.
 */
public abstract class ComposableFactory {
    /**
     * The top row's two open actions (history, sheet) as a Function0[2]; MainScreen provides
     * them around ButtonRow.
     */
    public static final CompositionLocalKey localTopActions = new CompositionLocalKey("TopActions", null);

    /**
     * Opens a layout node with the given measure policy and modifier, the sequence a layout
     * composable otherwise inlines. The caller closes it with end(true).
     */
    public static final void startLayout(MeasurePolicyInstance policy, Modifier modifier, Composer composer) {
        int compoundKeyHash = composer.compoundKeyHash;
        CompositionContext localMap = composer.currentCompositionLocalMap();
        Modifier materialized = ComposedModifierFactory.materialize(composer, modifier);
        UiNode.companion.getClass();
        ComposeNodeFactory factory = UiNodeSetters.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, policy);
        ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap);
        ComposeNodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            Updater.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
        }
        ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized);
    }

    /**
     * The top row: the app title, then the buttons that open the history panel and the sheet
     * (the actions come from localTopActions).
     */
    public static final void ButtonRow(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1912437318);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            startLayout(RowPolicies.create(Arrangements.start, Alignments.centerVertically, composer, 48), modifier, composer);
            SheetComposables.titleText.invoke(composer, Integer.valueOf(0));
            SpacerKt.spacer(composer, RowScopeInstance.weight(RowScopeInstance.instance, ModifierCompanion.instance));
            Function0[] actions = (Function0[]) composer.consume(localTopActions);
            // Without a provider the row shows the title only.
            composer.startReplaceGroup(-1912401119);
            if (actions != null) {
                ThemeSurface.iconButton(actions[0], null, true, null, null, SheetComposables.historyText, composer, 196608, 30);
                ThemeSurface.iconButton(actions[1], null, true, null, null, SheetComposables.themeText, composer, 196608, 30);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRowContent(modifier, changed);
        }
    }

    /**
     * A labelled one-line text field. defaults bit 4 = modifier defaulted, bit 8 = maxLines
     * defaulted (1).
     */
    public static final void LabeledField(String label, String value, Modifier modifier, int maxLines, Function1 onValueChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1398246251);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(maxLines) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        Modifier fieldModifier = modifier;
        int lines = maxLines;
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                fieldModifier = ModifierCompanion.instance;
            }
            if ((defaults & 8) != 0) {
                lines = 1;
            }
            // The label is a plain text (PreviewLambda's default kind); the host finds the field by it.
            ComposableLambda labelContent = ComposableLambdas.create(-1031425566, new PreviewLambda(2, label), composer);
            TextFieldComposable.textField(value, onValueChange, fieldModifier, true, false, null, labelContent, null, null, null, null, null, null, false, null, null, null, lines == 1, lines, 1, null, null, null, composer, 0, 0, 0, 8220536);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyContent(label, value, modifier, maxLines, onValueChange, changed, defaults);
        }
    }

    /** A card holding MessageCard(title, message, content). */
    public static final void LabeledSection(String title, String message, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-283711706);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = ThemeSurface.colors(composer).surfaceVariant;
            Modifier card = PaddingKt.padding(SizeKt.fillMaxWidth, 12);
            SurfaceComposable.Surface(card, ShapeFactory.rounded(16), color, 0L, 0.0f, ComposableLambdas.create(1553720413, new MessageCard(title, message, content), composer), composer, 0, 120);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextOrIconContent(title, message, content, changed, 0);
        }
    }

    /** A card of fixed height plotting the segment (xMin, yMin)-(xMax, yMax) with the axes. */
    public static final void SegmentPlot(double xMin, double xMax, double yMin, double yMax, Composer composer, int changed) {
        composer.startRestartGroup(1009274823);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(xMin) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(xMax) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(yMin) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(yMax) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colors = ThemeSurface.colors(composer);
            // Axes in outline, the segment in primary, the two end markers in the tertiary colour.
            GraphPanel panel = new GraphPanel(xMin, xMax, yMin, yMax, colors.outline, colors.primary, colors.tertiary);
            Modifier card = SizeKt.height(SizeKt.fillMaxWidth, 200);
            SurfaceComposable.Surface(card, ShapeFactory.rounded(12), colors.surface, 0L, 0.0f, ComposableLambdas.create(-1188104203, panel, composer), composer, 0, 120);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GraphContent(xMin, xMax, yMin, yMax, changed);
        }
    }

    /** The line screen: four point fields (x₁ y₁ x₂ y₂, start 0 0 2 4) and the line's analysis. */
    public static final void LineScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1506392431);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The four inputs are remembered once; InitialValueFactory 5..8 give "0", "0", "2", "4".
            MutableState[] inputs = new MutableState[4];
            for (int i = 0; i < 4; i++) {
                composer.startReplaceGroup(-1506380000 + i);
                Object input = composer.rememberedValue();
                if (input == ComposerLocals.empty) {
                    input = new InitialValueFactory(5 + i).invoke();
                    composer.updateRememberedValue(input);
                }
                inputs[i] = (MutableState) input;
                composer.end(false);
            }
            String x1 = (String) inputs[0].getValue();
            String y1 = (String) inputs[1].getValue();
            String x2 = (String) inputs[2].getValue();
            String y2 = (String) inputs[3].getValue();
            SlopeResult analysis = lineThrough(x1, y1, x2, y2);
            Pair xRange = null;
            Pair yRange = null;
            // The plot's ranges exist only with an analysis, so every input parsed.
            if (analysis != null) {
                xRange = new Pair(number(x1), number(x2));
                yRange = new Pair(number(y1), number(y2));
            }
            ResultPanel panel = new ResultPanel(analysis, true, xRange, yRange, inputs[0], inputs[1], inputs[2], inputs[3]);
            String title = ComposeResources.stringResource(R.string.line_title, composer);
            String message = ComposeResources.stringResource(R.string.line_message, composer);
            LabeledSection(title, message, ComposableLambdas.create(1734121067, panel, composer), composer, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierContent(changed, 0);
        }
    }

    /** The circle screen: a radius field (starts "1") and its diameter, circumference and area. */
    public static final void CircleScreen(int changed, Composer composer) {
        composer.startRestartGroup(418863127);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(418870361);
            Object radius = composer.rememberedValue();
            if (radius == ComposerLocals.empty) {
                radius = new InitialValueFactory(4).invoke();
                composer.updateRememberedValue(radius);
            }
            composer.end(false);
            String title = ComposeResources.stringResource(R.string.circle_title, composer);
            String message = ComposeResources.stringResource(R.string.circle_message, composer);
            // PreviewLambda kind 1 puts SurfaceContent (the field and the results) in a Surface.
            LabeledSection(title, message, ComposableLambdas.create(-702154745, new PreviewLambda(1, radius), composer), composer, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierContent(changed, 1);
        }
    }

    /**
     * The line through (x1, y1) and (x2, y2): vertical when x1 = x2 (angle 90, no slope or
     * intercept); else slope = Δy/Δx, angle = atan(slope) in degrees, intercept = y1 − slope·x1;
     * distance = hypot(Δx, Δy), midpoint = the means. Null when an input does not parse or the
     * points coincide.
     */
    public static final SlopeResult lineThrough(String x1Text, String y1Text, String x2Text, String y2Text) {
        Double x1 = number(x1Text);
        Double y1 = number(y1Text);
        Double x2 = number(x2Text);
        Double y2 = number(y2Text);
        if (x1 == null || y1 == null || x2 == null || y2 == null) {
            return null;
        }
        double dx = x2.doubleValue() - x1.doubleValue();
        double dy = y2.doubleValue() - y1.doubleValue();
        if (dx == 0.0d && dy == 0.0d) {
            return null;
        }
        double distance = Math.hypot(dx, dy);
        double midX = (x1.doubleValue() + x2.doubleValue()) / 2.0d;
        double midY = (y1.doubleValue() + y2.doubleValue()) / 2.0d;
        if (dx == 0.0d) {
            return new SlopeResult(true, Double.NaN, 90.0d, Double.NaN, distance, midX, midY);
        }
        double slope = dy / dx;
        return new SlopeResult(false, slope, Math.toDegrees(Math.atan(slope)), y1.doubleValue() - slope * x1.doubleValue(), distance, midX, midY);
    }

    /**
     * The circle of radius r: d = 2r, C = 2πr, A = πr². Null when the text does not parse or the
     * radius is negative.
     */
    public static final CircleResult circleOf(String radiusText) {
        Double radius = number(radiusText);
        if (radius == null || radius.doubleValue() < 0.0d) {
            return null;
        }
        double r = radius.doubleValue();
        return new CircleResult(r, 2.0d * r, 2.0d * Math.PI * r, Math.PI * r * r);
    }

    /** A typed number: null when the text does not parse or is not finite. */
    public static final Double number(String text) {
        Double value = StringsKt.toDoubleOrNull(text.trim());
        if (value == null || Double.isNaN(value.doubleValue()) || Double.isInfinite(value.doubleValue())) {
            return null;
        }
        return value;
    }
}
