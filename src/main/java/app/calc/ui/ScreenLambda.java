package app.calc.ui;

import app.calc.history.ExpressionEvaluator;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import app.compose.render.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * The constructor used fixes kind, and with it the type stored in extra.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final SheetSubItem subItem;
    public final SheetItem item;
    public final Function1 itemFactory;
    public final Function1 subItemFactory;
    public final Object extra;
    public final int flags;

    /**
     * Kind 1: extra is a Function0, and the call goes to SheetScreen in this parameter order.
     */
    public ScreenLambda(SheetSubItem subItem, SheetItem item, Function1 itemFactory, Function1 subItemFactory, Function0 extra, int flags) {
        this.kind = 1;
        this.subItem = subItem;
        this.item = item;
        this.itemFactory = itemFactory;
        this.subItemFactory = subItemFactory;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 0: extra is an ExpressionEvaluator for MainScreen, with item before subItem in this
     * order.
     */
    public ScreenLambda(SheetItem item, Function1 itemFactory, SheetSubItem subItem, Function1 subItemFactory, ExpressionEvaluator extra, int flags) {
        this.kind = 0;
        this.item = item;
        this.itemFactory = itemFactory;
        this.subItem = subItem;
        this.subItemFactory = subItemFactory;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                Function1 keyedFactory = this.subItemFactory;
                // This cast holds only because kind 0 is set solely by the ExpressionEvaluator
                // constructor.
                ExpressionEvaluator expressionEvaluator = (ExpressionEvaluator) this.extra;
                ButtonKt.MainScreen(item, itemFactory, subItem, keyedFactory, expressionEvaluator, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerHelper.updateChangedFlags(this.flags | 1);
                ButtonKt.SheetScreen(subItem, item, itemFactory, subItemFactory, (Function0) this.extra, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
