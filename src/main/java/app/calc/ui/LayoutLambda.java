package app.calc.ui;

import app.calc.history.ExpressionEvaluator;
import app.compose.render.ButtonKt;
import core.Unit;
import functions.Action;
import functions.Action2;
import functions.KeyedFactory;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * Re-invokes HistoryPanel with the captured arguments in constructor order.
 */
public final class LayoutLambda implements Action2 {
    public final ExpressionEvaluator evaluator;
    public final Action action;
    public final KeyedFactory factory;
    public final Action secondAction;
    public final int flags;

    public LayoutLambda(ExpressionEvaluator expressionEvaluator, Action action, KeyedFactory keyedFactory, Action action2, int i) {
        this.evaluator = expressionEvaluator;
        this.action = action;
        this.factory = keyedFactory;
        this.secondAction = action2;
        this.flags = i;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.flags;
        // Bit 0 is set on the stored flags before they are passed on.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
        ButtonKt.HistoryPanel(this.evaluator, this.action, this.factory, this.secondAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
