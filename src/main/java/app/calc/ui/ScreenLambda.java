/*
 * Captures the arguments for one of two full screens, the main screen or the sheet screen, and
 * draws it when called with a composer. The constructor used fixes which screen is drawn and also
 * the runtime type of extra, so the cast in invoke always matches.
 */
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

public final class ScreenLambda implements Function2 {
    /**
     * Only 0 or 1, set by the constructor; invoke treats any value other than 0 as the sheet
     * screen.
     */
    public final int kind;
    public final SheetSubItem subItem;
    public final SheetItem item;
    public final Function1 onItemSelected;
    public final Function1 onSubItemSelected;
    /**
     * Stored as Object because its type depends on kind: ExpressionEvaluator for 0, Function0 for
     * 1.
     */
    public final Object extra;
    /**
     * OR-ed with 1 through updateChangedFlags before each call.
     */
    public final int flags;

    /**
     * Kind 1: extra is a Function0, and the call goes to SheetScreen in this parameter order.
     */
    public ScreenLambda(SheetSubItem subItem, SheetItem item, Function1 onItemSelected, Function1 onSubItemSelected, Function0 extra, int flags) {
        this.kind = 1;
        this.subItem = subItem;
        this.item = item;
        this.onItemSelected = onItemSelected;
        this.onSubItemSelected = onSubItemSelected;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 0: extra is an ExpressionEvaluator for MainScreen, with item before subItem in this
     * order.
     */
    public ScreenLambda(SheetItem item, Function1 onItemSelected, SheetSubItem subItem, Function1 onSubItemSelected, ExpressionEvaluator extra, int flags) {
        this.kind = 0;
        this.item = item;
        this.onItemSelected = onItemSelected;
        this.subItem = subItem;
        this.onSubItemSelected = onSubItemSelected;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                ExpressionEvaluator evaluator = (ExpressionEvaluator) this.extra;
                // MainScreen takes item and its callback before subItem and its callback, while
                // SheetScreen below takes subItem first, so the argument order differs between the
                // two calls.
                ButtonKt.MainScreen(item, onItemSelected, subItem, onSubItemSelected, evaluator, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                ButtonKt.SheetScreen(subItem, item, onItemSelected, onSubItemSelected, (Function0) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
