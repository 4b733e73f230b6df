/*
 * Renders the sheet body as a Function3 called with the sheet scope, a Composer and change flags.
 * It emits a scrolling column node holding a title, a row node with one LabelButton per SheetItem,
 * a heading, and one row node per pair of SheetSubItem values holding SkinCard buttons. Selection
 * is shown by comparing each entry by identity with the two selected fields. Each button's click
 * action is a remembered CopyAction wrapping the matching callback. Every node and replace group
 * opened here is closed again before invoke returns Unit.
 */
package app.calc.ui;

import app.R;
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
import animation.Updater;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.SpacerKt;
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
    /**
     * Compared by reference with each SheetItem to decide which chip is shown as selected; null
     * selects none.
     */
    public final SheetItem selectedItem;
    /**
     * Wrapped with kind 1 in the remembered CopyAction for each chip.
     */
    public final Function1 onItemSelected;
    public final SheetSubItem selectedSubItem;
    /**
     * Wrapped with kind 2 in the remembered CopyAction for each sub-item card.
     */
    public final Function1 onSubItemSelected;

    public ModalSheetContent(SheetItem selectedItem, Function1 onItemSelected,
            SheetSubItem selectedSubItem, Function1 onSubItemSelected) {
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.selectedSubItem = selectedSubItem;
        this.onSubItemSelected = onSubItemSelected;
    }

    /**
     * The three arguments arrive untyped and are cast to the sheet scope, the Composer and the
     * Integer change flags. A wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModalSheetScope modalSheetScope = (ModalSheetScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modalSheetScope, "$this$ModalBottomSheet");
        // The whole body is skipped when bit 0 of the flags is clear, bit 4 is set and the
        // composer allows skipping. In that case only skipToGroupEnd() runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The same fill-width modifier is the base of both the column and the chip row.
        FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
        // The column scrolls vertically with a remembered scroll state and then gets two padding
        // layers. The numeric arguments are passed to paddingWithDefaults unchanged.
        Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(Widgets.verticalScroll(fillWidth, Widgets.rememberScrollState(composer)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
        MeasurePolicyInstance columnPolicy = ColumnPolicies.create(Arrangements.top, composer, 0);
        // The key hash and local map are read before the node is opened, and the setters below
        // then apply them to that node.
        int keyHash = composer.compoundKeyHash;
        CompositionContext localMap = composer.currentCompositionLocalMap();
        Modifier materialized = ComposedModifierFactory.materialize(composer, columnModifier);
        UiNode.companion.getClass();
        ComposeNodeFactory nodeFactory = UiNodeSetters.constructor;
        // Each startReusableNode() opens a layout node that a later end(true) closes, and each
        // startReplaceGroup(key) opens a group that a later end(false) closes. Adding or dropping
        // either call without its partner breaks the nesting.
        composer.startReusableNode();
        // On first composition a new node is created from the factory. On recomposition the
        // existing node at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
        // Measure policy, local map, key hash and modifier are applied in this order, the same
        // order as for both kinds of row node below.
        ComposerHelper.set(composer, setMeasurePolicy, columnPolicy);
        ComposeNodeSetter setLocalMap = UiNodeSetters.setLocalMap;
        ComposerHelper.set(composer, setLocalMap, localMap);
        ComposeNodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
        // The key hash setter runs only on first insertion or when the stored value no longer
        // equals keyHash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            Updater.update(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeNodeSetter setModifier = UiNodeSetters.setModifier;
        ComposerHelper.set(composer, setModifier, materialized);
        // The title comes from the sheet_title string resource and is drawn in headerStyle, read
        // from the LocalAppTypography composition local.
        TextComposable.Text(ComposeResources.stringResource(R.string.sheet_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).headerStyle, composer, 0, 0, 65534);
        VerticalSpacing chipSpacing = new VerticalSpacing(8);
        Modifier chipRowModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(fillWidth, 0.0f, 10, 1);
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // Chips are spaced 8 apart and centred vertically within the row.
        MeasurePolicyInstance chipRowPolicy = RowPolicies.create(chipSpacing, centerVertically, composer, 6);
        int chipRowKeyHash = composer.compoundKeyHash;
        CompositionContext chipRowLocalMap = composer.currentCompositionLocalMap();
        Modifier chipRowMaterialized = ComposedModifierFactory.materialize(composer, chipRowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(composer, setMeasurePolicy, chipRowPolicy);
        ComposerHelper.set(composer, setLocalMap, chipRowLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(chipRowKeyHash))) {
            Updater.update(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
        }
        ComposerHelper.set(composer, setModifier, chipRowMaterialized);
        RowScopeInstance rowScope = RowScopeInstance.instance;
        // This group wraps the whole chip loop and is closed after it, so the number of chips can
        // change without disturbing the slots that follow.
        composer.startReplaceGroup(2033265242);
        Iterator it = SheetItem.items.iterator();
        ModifierCompanion modifier = ModifierCompanion.instance;
        EmptyKey empty = ComposerLocals.empty;
        while (it.hasNext()) {
            SheetItem sheetItem = (SheetItem) it.next();
            String label = ComposeResources.stringResource(sheetItem.labelRes, composer);
            // Reference equality; at most one chip is selected because each SheetItem instance
            // occurs once in the iteration.
            boolean selected = this.selectedItem == sheetItem;
            composer.startReplaceGroup(-73510600);
            // The bitwise | makes both changed() calls run every time. With || the second call
            // would sometimes be skipped and the slot reads would fall out of step.
            boolean changedInputs = composer.changed(this.onItemSelected) | composer.changed(sheetItem);
            Object remembered = composer.rememberedValue();
            // A new action is built when the callback or item changed, or on first composition,
            // when the slot still holds the empty marker. Otherwise the stored action is reused.
            if (changedInputs || remembered == empty) {
                remembered = new CopyAction(this.onItemSelected, 1, sheetItem);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            // Every chip gets the same row weight, so the chips share the row width equally.
            ButtonKt.LabelButton(label, selected, onClick, RowScopeInstance.weight(rowScope, modifier), composer, 0);
        }
        // Closes the chip-loop group first, then the chip row node, the reverse of the order they
        // were opened.
        composer.end(false);
        composer.end(true);
        String heading = ComposeResources.stringResource(R.string.skins_heading, composer);
        TextStyle headingStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).headerStyle;
        // The heading uses the same headerStyle as the title and gets extra padding on one side.
        TextComposable.Text(heading, androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(modifier, 0.0f, 6, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65532);
        // This group wraps every sub-item row and is closed only after the last row.
        composer.startReplaceGroup(2108920387);
        // Split the sub-items into rows of at most two.
        EnumEntries entries = SheetSubItem.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        ArrayList rows;
        // Example: five entries give fullRows 2, partialRow 1 and capacity 3. The loop starts at
        // 0, 2 and 4 with remaining 5, 3 and 1, capped to 2, 2 and 1, which gives [e0,e1],
        // [e2,e3], [e4].
        if ((Object) entries instanceof RandomAccess) {
            int size = entries.size();
            int fullRows = size / 2;
            int partialRow = size % 2 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRow);
            // The start >= 0 test stops the loop if start += 2 overflows to a negative value.
            for (int start = 0; start >= 0 && start < size; start += 2) {
                int remaining = size - start;
                // Caps each row at two items; only the last row can hold one.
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
            // Gives the same rows as the indexed path through Kotlin's windowed iterator with size
            // 2 and step 2. The trailing partial window is kept, so an odd count still ends with a
            // one-item row.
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
        // Each row becomes its own row node, spaced 8 apart and centred vertically, and is closed
        // before the next one opens.
        for (List row : (ArrayList<List>) rows) {
            VerticalSpacing subItemSpacing = new VerticalSpacing(8);
            Modifier subRowModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, 0.0f, 8, 0.0f, 0.0f, 13);
            MeasurePolicyInstance subRowPolicy = RowPolicies.create(subItemSpacing, centerVertically, composer, 6);
            int subRowKeyHash = composer.compoundKeyHash;
            CompositionContext subRowLocalMap = composer.currentCompositionLocalMap();
            Modifier subRowMaterialized = ComposedModifierFactory.materialize(composer, subRowModifier);
            UiNode.companion.getClass();
            ComposeNodeFactory subRowNodeFactory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(subRowNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, subRowPolicy);
            ComposerHelper.set(composer, UiNodeSetters.setLocalMap, subRowLocalMap);
            ComposeNodeSetter subRowSetKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(subRowKeyHash))) {
                Updater.update(subRowKeyHash, composer, subRowKeyHash, subRowSetKeyHash);
            }
            ComposerHelper.set(composer, UiNodeSetters.setModifier, subRowMaterialized);
            // Wraps the card loop for this row so that a row of one or of two cards keeps the
            // slots after it aligned.
            composer.startReplaceGroup(-73493387);
            for (SheetSubItem sheetSubItem : (List<SheetSubItem>) row) {
                boolean subSelected = this.selectedSubItem == sheetSubItem;
                composer.startReplaceGroup(-2072988969);
                // As with the chips, | keeps both changed() calls running so the slot reads stay
                // in step.
                boolean changedSubInputs = composer.changed(this.onSubItemSelected) | composer.changed(sheetSubItem);
                Object subRemembered = composer.rememberedValue();
                if (changedSubInputs || subRemembered == empty) {
                    // Kind 2 distinguishes the sub-item action from the chip action built with
                    // kind 1.
                    subRemembered = new CopyAction(this.onSubItemSelected, 2, sheetSubItem);
                    composer.updateRememberedValue(subRemembered);
                }
                Function0 onSubClick = (Function0) subRemembered;
                composer.end(false);
                // Cards share the row by equal weight, using the same modifier base as the chips.
                ButtonKt.SkinCard(sheetSubItem, subSelected, onSubClick, RowScopeInstance.weight(rowScope, modifier), composer, 0);
            }
            composer.end(false);
            // The spacer sits in its own group so that emitting it or not does not shift the slots
            // that follow.
            composer.startReplaceGroup(-73483430);
            // A lone card gets a spacer with the same weight beside it, so it takes half the width
            // like the cards in a full row. With five entries only the last row, [e4], gets one.
            if (row.size() == 1) {
                SpacerKt.spacer(composer, RowScopeInstance.weight(rowScope, modifier));
            }
            composer.end(false);
            // Closes this row's node, the partner of its startReusableNode().
            composer.end(true);
        }
        // Closes the sub-item group opened before the rows, then the outer column node.
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
