/*
 * Draws one entry of a sheet list, either a section header text or a selectable row for a sheet
 * sub item, with kind fixed by the constructor used. Both branches build their layout node by hand
 * through the composer. They open a reusable node, create it when inserting or reuse it otherwise,
 * and set its measure policy, composition locals, key hash and modifier. Then they emit the
 * children and close the node with end(true). The selected flag changes the header color in one
 * branch and shows a check icon in the other.
 */
package app.calc.ui;

import java.util.ArrayList;

import app.confetti.SheetSubItem;
import app.compose.resources.ComposeResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import graphics.SolidColor;
import animation.Updater;
import icons.FilledIcons;
import kotlin.jvm.internal.Intrinsics;
import layouts.Arrangements;
import layouts.RowPolicies;
import layout.SpacerKt;
import layout.BoxKt;
import layout.RowScopeInstance;
import material.AppTypography;
import material.ColorScheme;
import material.IconComposable;
import material.LocalAppTypography;
import material.TextComposable;
import material.ThemeDefaults;
import measure.MeasurePolicyInstance;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.CompositionContext;
import shapes.ShapeFactory;
import text.TextStyle;
import ui.Alignments;
import ui.Alignment;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.Close;
import vector.ImageVector;
import vector.LineTo;
import vector.MoveTo;
import vector.RelativeLineTo;
import vector.VectorBuilder;

public final class SectionLambda implements Function2 {
    /**
     * 0 for a header whose value is a String, 1 for a row whose value is a SheetSubItem; invoke
     * sends any value other than 0 to the row branch.
     */
    public final int kind;
    public final Object value;
    public final boolean selected;

    public SectionLambda(boolean selected, String header) {
        this.kind = 0;
        this.selected = selected;
        this.value = header;
    }

    public SectionLambda(SheetSubItem subItem, boolean selected) {
        this.kind = 1;
        this.value = subItem;
        this.selected = selected;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object value = this.value;
        boolean selected = this.selected;
        ModifierCompanion companion = ModifierCompanion.instance;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Skips the whole body when the low two bits of changed are 2 and the composer
                // allows skipping; for changed 6, 6 & 3 is 2.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Alignment boxAlignment = Alignments.boxAlignment;
                // The header box gets a padded modifier and a box measure policy with the shared
                // box alignment; the modifier is materialized against the composer before it is
                // attached to the node.
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(companion, 0.0f, 10, 1);
                MeasurePolicyInstance measurePolicy = BoxKt.measurePolicy(boxAlignment, false);
                int keyHash = composer.compoundKeyHash;
                CompositionContext localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierFactory.materialize(composer, padded);
                UiNode.companion.getClass();
                ComposeNodeFactory nodeFactory = UiNodeSetters.constructor;
                // The node opened here is closed by end(true) at the end of this branch.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap);
                ComposeNodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                // The composite key hash is written only on first insertion or when the remembered
                // value differs from the current hash, so an unchanged hash needs no update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    Updater.update(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized);
                // The header style comes from the app typography, and the color is the scheme's
                // accent when selected and its muted color otherwise.
                TextStyle textStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).headerStyle;
                long color;
                // Each branch opens a replace group with its own key, so toggling selection swaps
                // groups instead of mismatching slots. The single end(false) after the branch
                // closes whichever one was opened.
                if (selected) {
                    composer.startReplaceGroup(-631736010);
                    color = ((ColorScheme) composer.consume(ThemeDefaults.local)).accent;
                } else {
                    composer.startReplaceGroup(-631734412);
                    color = ((ColorScheme) composer.consume(ThemeDefaults.local)).muted;
                }
                composer.end(false);
                // The header text, drawn with the chosen color and the header style, is the only
                // child of the box.
                TextComposable.Text((String) value, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55290);
                composer.end(true);
                return unit;
            }
            default: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                VerticalAlignment alignment = Alignments.rowAlignment;
                // Pads the row by 12 on both axes and lays its children out from the start,
                // aligned by the shared row alignment.
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(companion, 12, 12);
                MeasurePolicyInstance rowPolicy = RowPolicies.create(Arrangements.start, alignment, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionContext localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierFactory.materialize(composer, padded);
                UiNode.companion.getClass();
                ComposeNodeFactory rowNodeFactory = UiNodeSetters.constructor;
                // The row node opened here stays open for the dot, spacer, label and icon, and is
                // closed by the final end(true).
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap);
                ComposeNodeSetter rowSetKeyHash = UiNodeSetters.setCompositeKeyHash;
                // The same conditional key hash write as in the header branch.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    Updater.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized);
                RowScopeInstance rowScope = RowScopeInstance.instance;
                // A circle of size 18 filled with the sub item's color marks the row, followed by
                // a gap of width 10.
                Modifier dotModifier = androidx.compose.foundation.layout.SizeKt.size(companion, 18);
                SheetSubItem sheetSubItem = (SheetSubItem) value;
                BoxKt.box(androidx.compose.foundation.BackgroundKt.background(dotModifier, sheetSubItem.color, ShapeFactory.circle), composer, 0);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(10));
                // The label is resolved from the item's string resource and given row weight, so
                // it takes the width left after the dot and spacer and pushes the check icon to
                // the row's end.
                String label = ComposeResources.stringResource(sheetSubItem.labelRes, composer);
                TextStyle labelStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).itemStyle;
                TextComposable.Text(label, RowScopeInstance.weight(rowScope, companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55292);
                // This group is opened whether or not the item is selected, so the slot structure
                // stays the same; end(false) after the if closes it.
                composer.startReplaceGroup(-550617220);
                if (selected) {
                    // Build the check icon once and cache it.
                    ImageVector imageVector = FilledIcons.check;
                    // FilledIcons.check is static state, so only the first selected row builds the
                    // path and later calls go straight to drawing.
                    if (imageVector == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor = new SolidColor(ColorUtils.BLACK);
                        ArrayList pathNodes = new ArrayList<>(32);
                        // MoveTo and LineTo take absolute points while RelativeLineTo offsets from
                        // the current point. From (4.83, 12) the step (-1.42, 1.41) reaches (3.41,
                        // 13.41), and from (21, 7) the step (-1.41, -1.41) reaches (19.59, 5.59).
                        // Close then returns to (9, 16.17).
                        pathNodes.add(new MoveTo(9.0f, 16.17f));
                        pathNodes.add(new LineTo(4.83f, 12.0f));
                        pathNodes.add(new RelativeLineTo(-1.42f, 1.41f));
                        pathNodes.add(new LineTo(9.0f, 19.0f));
                        pathNodes.add(new LineTo(21.0f, 7.0f));
                        pathNodes.add(new RelativeLineTo(-1.41f, -1.41f));
                        pathNodes.add(Close.instance);
                        VectorBuilder.addPath(vectorBuilder, pathNodes, solidColor);
                        imageVector = vectorBuilder.build();
                        FilledIcons.check = imageVector;
                    }
                    // The icon is drawn at size 18 after the label.
                    IconComposable.Icon(imageVector, null, androidx.compose.foundation.layout.SizeKt.size(companion, 18), 0L, composer, 432, 8);
                }
                composer.end(false);
                composer.end(true);
                return unit;
            }
        }
    }
}
