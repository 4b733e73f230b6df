package app.calc.ui;

import material.TextComposable;
import material.AppTypography;
import material.LocalAppTypography;

import runtime.EmptyKey;
import runtime.CompositionContext;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import layout.RowScopeInstance;

import app.confetti.SheetItem;
import app.confetti.SheetSubItem;

import app.compose.render.ButtonKt;
import app.compose.resources.ComposeResources;
import animation.RecomposeGuard;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.DividerKt;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import layouts.ModalSheetScope;
import layouts.RowPolicies;
import layouts.VerticalSpacing;
import measure.MeasurePolicyInstance;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import widgets.Widgets;

/**
 * Content of a modal bottom sheet: a title, a row of item chips, a heading, and
 * the sub-items laid out in rows of two, where a lone last item gets a filler
 * next to it.
 */
public final class ModalSheetContent implements Function3 {
    public final SheetItem selectedItem;
    public final Function1 onItemSelected;
    public final SheetSubItem selectedSubItem;
    public final Function1 onSubItemSelected;

    public ModalSheetContent(SheetItem selectedItem, Function1 onItemSelected,
            SheetSubItem selectedSubItem, Function1 onSubItemSelected) {
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.selectedSubItem = selectedSubItem;
        this.onSubItemSelected = onSubItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped: the sheet scope, the composer and an int of change
        // flags. The casts fail at call time if a caller passes anything else.
        ModalSheetScope modalSheetScope = (ModalSheetScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modalSheetScope, "$this$ModalBottomSheet");
        // The whole body is skipped when bit 0 of the flags is clear, bit 4 is set and the
        // composer allows skipping. In that case only M() runs.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FillElement heightIn = androidx.compose.foundation.layout.c_2.a;
        Modifier modifierG = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.f(Widgets.verticalScroll(heightIn, Widgets.rememberScrollState(composer)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
        MeasurePolicyInstance columnMeasurePolicyA = ColumnPolicies.create(Arrangements.top, composer, 0);
        int i = composer.compoundKeyHash;
        CompositionContext compositionContext = composer.currentCompositionLocalMap();
        Modifier modifierD = ComposedModifierFactory.materialize(composer, modifierG);
        UiNode.companion.getClass();
        ComposeNodeFactory composeNodeFactory = UiNodeSetters.constructor;
        // Each U() opens a layout node that a later q(true) closes, and each R(key) opens a group
        // that a later q(false) closes. Adding or dropping either call without its partner breaks
        // the nesting.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter composeNodeSetter = UiNodeSetters.setMeasurePolicy;
        ComposerHelper.set(composer, composeNodeSetter, columnMeasurePolicyA);
        ComposeNodeSetter composeNodeSetter2 = UiNodeSetters.setLocalMap;
        ComposerHelper.set(composer, composeNodeSetter2, compositionContext);
        ComposeNodeSetter composeNodeSetter3 = UiNodeSetters.setCompositeKeyHash;
        // The node setter for key i runs only on first insertion or when the stored value no
        // longer equals i.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
            RecomposeGuard.update(i, composer, i, composeNodeSetter3);
        }
        ComposeNodeSetter composeNodeSetter4 = UiNodeSetters.setModifier;
        ComposerHelper.set(composer, composeNodeSetter4, modifierD);
        TextComposable.Text(ComposeResources.stringResource(2131296262, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).headerStyle, composer, 0, 0, 65534);
        VerticalSpacing spacingDp = new VerticalSpacing(8);
        Modifier modifierF = androidx.compose.foundation.layout.b_2.f(heightIn, 0.0f, 10, 1);
        VerticalAlignment alignment2 = Alignments.centerVertically;
        MeasurePolicyInstance columnMeasurePolicyA2 = RowPolicies.create(spacingDp, alignment2, composer, 6);
        int i2 = composer.compoundKeyHash;
        CompositionContext compositionContext2 = composer.currentCompositionLocalMap();
        Modifier modifierD2 = ComposedModifierFactory.materialize(composer, modifierF);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(composer, composeNodeSetter, columnMeasurePolicyA2);
        ComposerHelper.set(composer, composeNodeSetter2, compositionContext2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
            RecomposeGuard.update(i2, composer, i2, composeNodeSetter3);
        }
        ComposerHelper.set(composer, composeNodeSetter4, modifierD2);
        RowScopeInstance alignmentHelper2 = RowScopeInstance.instance;
        composer.startReplaceGroup(2033265242);
        Iterator it = SheetItem.items.iterator();
        ModifierCompanion arrangement = ModifierCompanion.instance;
        EmptyKey emptyKey = ComposerLocals.empty;
        while (it.hasNext()) {
            SheetItem sheetItem = (SheetItem) it.next();
            String strI = ComposeResources.stringResource(sheetItem.labelRes, composer);
            // Selection is by identity, so only the exact SheetItem instance passed in is
            // highlighted.
            boolean z = this.selectedItem == sheetItem;
            composer.startReplaceGroup(-73510600);
            boolean zChanged = composer.changed(this.onItemSelected) | composer.changed(sheetItem);
            Object objRememberedValue = composer.rememberedValue();
            // The click action is rebuilt and stored only when the callback or the item changed,
            // or when nothing is stored yet. Otherwise the stored action is reused.
            if (zChanged || objRememberedValue == emptyKey) {
                objRememberedValue = new CopyAction(this.onItemSelected, 1, sheetItem);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 action = (Function0) objRememberedValue;
            composer.end(false);
            ButtonKt.LabelButton(strI, z, action, RowScopeInstance.weight(alignmentHelper2, arrangement), composer, 0);
        }
        composer.end(false);
        composer.end(true);
        String strI2 = ComposeResources.stringResource(2131296401, composer);
        TextStyle textStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).headerStyle;
        TextComposable.Text(strI2, androidx.compose.foundation.layout.b_2.g(arrangement, 0.0f, 6, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
        composer.startReplaceGroup(2108920387);
        // Split the sub-items into rows of at most two.
        EnumEntries entries = SheetSubItem.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        ArrayList rows;
        // For example, 5 sub-items give 2 full rows plus 1 partial row, so the capacity is 3 and
        // the rows are [0,1], [2,3], [4]. Zero sub-items give no rows.
        if ((Object) entries instanceof RandomAccess) {
            int size = entries.size();
            int fullRows = size / 2;
            int partialRow = size % 2 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRow);
            // The start >= 0 test ends the loop if start += 2 overflows past Integer.MAX_VALUE.
            for (int start = 0; start >= 0 && start < size; start += 2) {
                int remaining = size - start;
                if (2 <= remaining) {
                    remaining = 2;
                }
                ArrayList row = new ArrayList<>(remaining);
                for (int offset = 0; offset < remaining; offset++) {
                    row.add(entries.get(offset + start));
                }
                rows.add(row);
            }
        } else {
            rows = new ArrayList<>();
            Iterator source = entries.iterator();
            Intrinsics.checkNotNullParameter(source, "iterator");
            Iterator rowIterator;
            // An empty source uses EmptyIterator.INSTANCE directly, so the windowing iterator is built only when
            // there is at least one item.
            if (!source.hasNext()) {
                rowIterator = EmptyIterator.INSTANCE;
            } else {
                rowIterator = SlidingWindowKt.windowedIterator(source, 2, 2, true, false);
            }
            while (rowIterator.hasNext()) {
                rows.add((List) rowIterator.next());
            }
        }
        for (List list : (ArrayList<List>) rows) {
            VerticalSpacing columnScopeMarker = Arrangements.start;
            VerticalSpacing spacingDp2 = new VerticalSpacing(8);
            Modifier modifierG2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
            MeasurePolicyInstance columnMeasurePolicyA3 = RowPolicies.create(spacingDp2, alignment2, composer, 6);
            int i3 = composer.compoundKeyHash;
            CompositionContext compositionContext3 = composer.currentCompositionLocalMap();
            Modifier modifierD3 = ComposedModifierFactory.materialize(composer, modifierG2);
            UiNode.companion.getClass();
            ComposeNodeFactory composeNodeFactory2 = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory2);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, columnMeasurePolicyA3);
            ComposerHelper.set(composer, UiNodeSetters.setLocalMap, compositionContext3);
            ComposeNodeSetter composeNodeSetter5 = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                RecomposeGuard.update(i3, composer, i3, composeNodeSetter5);
            }
            ComposerHelper.set(composer, UiNodeSetters.setModifier, modifierD3);
            composer.startReplaceGroup(-73493387);
            for (SheetSubItem sheetSubItem : (List<SheetSubItem>) list) {
                // Selection follows the same identity rule as the item chips.
                boolean z2 = this.selectedSubItem == sheetSubItem;
                composer.startReplaceGroup(-2072988969);
                boolean zChanged2 = composer.changed(this.onSubItemSelected) | composer.changed(sheetSubItem);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == emptyKey) {
                    objRememberedValue2 = new CopyAction(this.onSubItemSelected, 2, sheetSubItem);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 action2 = (Function0) objRememberedValue2;
                composer.end(false);
                ButtonKt.SkinCard(sheetSubItem, z2, action2, RowScopeInstance.weight(alignmentHelper2, arrangement), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-73483430);
            // A lone last item gets a filler with the same modifier a chip gets, which stands in
            // for the missing second chip.
            if (list.size() == 1) {
                DividerKt.spacer(composer, RowScopeInstance.weight(alignmentHelper2, arrangement));
            }
            composer.end(false);
            composer.end(true);
        }
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
