package app.calc.ui;

import app.calc.history.ExpressionEvaluator;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import app.compose.render.ButtonKt;
import core.Unit;
import functions.Action;
import functions.Action2;
import functions.KeyedFactory;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * The constructor used fixes kind, and with it the type stored in extra.
 */
public final class ScreenLambda implements Action2 {
    public final int kind;
    public final SheetSubItem subItem;
    public final SheetItem item;
    public final KeyedFactory itemFactory;
    public final KeyedFactory subItemFactory;
    public final Object extra;
    public final int flags;

    /**
     * Kind 1: extra is an Action, and the call goes to SheetScreen in this parameter order.
     */
    public ScreenLambda(SheetSubItem subItem, SheetItem item, KeyedFactory itemFactory, KeyedFactory subItemFactory, Action extra, int flags) {
        this.kind = 1;
        this.subItem = subItem;
        this.item = item;
        this.itemFactory = itemFactory;
        this.subItemFactory = subItemFactory;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 0: extra is an ExpressionEvaluator for HistoryScreen, with item before subItem in this
     * order.
     */
    public ScreenLambda(SheetItem item, KeyedFactory itemFactory, SheetSubItem subItem, KeyedFactory subItemFactory, ExpressionEvaluator extra, int flags) {
        this.kind = 0;
        this.item = item;
        this.itemFactory = itemFactory;
        this.subItem = subItem;
        this.subItemFactory = subItemFactory;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                KeyedFactory keyedFactory = this.subItemFactory;
                // This cast holds only because kind 0 is set solely by the ExpressionEvaluator
                // constructor.
                ExpressionEvaluator expressionEvaluator = (ExpressionEvaluator) this.extra;
                ButtonKt.HistoryScreen(item, itemFactory, subItem, keyedFactory, expressionEvaluator, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerHelper.updateChangedFlags(this.flags | 1);
                ButtonKt.SheetScreen(subItem, item, itemFactory, subItemFactory, (Action) this.extra, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
