/*
 * Draws one history row per lazy-list index. The entry at the index is shown as its expression and
 * result joined by " = ", in the app body style with 12 by 10 padding. A tap runs a remembered
 * ScreenAction of kind 2, which passes the entry's expression to onClick.
 */
package app.calc.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.calc.history.HistoryEntry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import material.AppTypography;
import material.LocalAppTypography;
import material.TextComposable;
import runtime.Composer;
import runtime.ComposerLocals;
import ui.Clickable;

/**
 * One row of the history list (the LazyColumn item body): shows entry `index` as "expression =
 * result"; a tap hands the entry's expression to onClick.
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;

    public ItemContent(List items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override // Function4
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // The index owns the second three-bit field: 32 marks it changed and 16 the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 144 is the index's same bit (16) plus 128, and mask 145 also tests the value-1 bit. With
        // changed 0 and an unchanged index, dirty is 16, so 16 & 145 is 16, not 144, and the row
        // is drawn again.
        if ((dirty & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // items and index come from the lazy list. An index past the list's end makes get throw.
        HistoryEntry entry = (HistoryEntry) this.items.get(index);
        composer.startReplaceGroup(-1977045283);
        // The click action is remembered across passes and rebuilt only when onClick or the entry
        // changes by instance, so the row's clickable modifier keeps the same action between
        // passes.
        boolean actionChanged = composer.changedInstance(this.onClick) | composer.changedInstance(entry);
        Object action = composer.rememberedValue();
        if (actionChanged || action == ComposerLocals.empty) {
            action = new ScreenAction(2, this.onClick, entry.expression);
            composer.updateRememberedValue(action);
        }
        composer.end(false);
        TextComposable.Text(entry.expression + " = " + entry.result, Clickable.clickable(PaddingKt.padding(SizeKt.fillMaxWidth, 12, 10), (ScreenAction) action), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).body, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
