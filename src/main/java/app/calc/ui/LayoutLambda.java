/*
 * Stores the history panel's inputs and, each time it is called with a composer, draws
 * ButtonKt.HistoryPanel with them and with the stored flags with bit 0 set.
 */
package app.calc.ui;

import app.calc.history.ExpressionEvaluator;
import app.compose.render.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerHelper;

public final class LayoutLambda implements Function2 {
    public final ExpressionEvaluator history;
    public final Function0 onClose;
    public final Function1 onPick;
    public final Function0 onClear;
    /**
     * Set by the creator and OR-ed with 1 before each call.
     */
    public final int flags;

    public LayoutLambda(ExpressionEvaluator history, Function0 onClose, Function1 onPick, Function0 onClear, int flags) {
        this.history = history;
        this.onClose = onClose;
        this.onPick = onPick;
        this.onClear = onClear;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The changed argument is only unboxed; the flags passed on come from the stored value,
        // not from changed.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
        ButtonKt.HistoryPanel(this.history, this.onClose, this.onPick, this.onClear, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
