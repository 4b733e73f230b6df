/*
 * Captures the arguments for one card or button draw and, when called with a composer, repeats
 * that draw with the same stored item, selection, click action and modifier.
 */
package app.calc.ui;

import app.confetti.SheetSubItem;
import app.compose.render.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerHelper;
import ui.Modifier;

/**
 * Kind 0 draws a SkinCard with item as a SheetSubItem; any other kind draws a LabelButton with
 * item as a String.
 */
public final class ContentLambda implements Function2 {
    /**
     * Only 0 is checked; every other value takes the label-button branch, so item must then be a
     * String.
     */
    public final int kind;
    public final Object item;
    public final boolean selected;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Passed on with bit 0 set through ComposerHelper.updateChangedFlags; for flags 4 the value
     * handed to updateChangedFlags is 5.
     */
    public final int flags;

    public ContentLambda(Object item, boolean selected, Function0 action, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                // The item is cast to SheetSubItem here, so a kind-0 instance built with any other
                // item type fails with ClassCastException.
                ButtonKt.SkinCard((SheetSubItem) this.item, selected, this.action, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                ButtonKt.LabelButton((String) this.item, selected, this.action, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
