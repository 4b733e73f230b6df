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
    public final int kind;
    public final Object item;
    public final boolean selected;
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;

    /**
     * The flags are fifth and the kind is last; a wrong item type fails only at the cast when
     * invoked.
     */
    public ContentLambda(Object obj, boolean z, Function0 action, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.item = obj;
        this.selected = z;
        this.action = action;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The same flags handling applies to both kinds: bit 0 is set before
                // updateChangedFlags.
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                Function0 action = this.action;
                Modifier modifier = this.modifier;
                ButtonKt.SkinCard((SheetSubItem) this.item, selected, action, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerHelper.updateChangedFlags(this.flags | 1);
                Function0 action = this.action;
                Modifier modifier = this.modifier;
                ButtonKt.LabelButton((String) this.item, selected, action, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
