package app.calc.ui;

import app.calc.history.ExpressionEvaluator;
import app.compose.render.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * Re-invokes HistoryPanel with the captured arguments in constructor order.
 */
public final class LayoutLambda implements Function2 {
    public final ExpressionEvaluator evaluator;
    public final Function0 action;
    public final Function1 factory;
    public final Function0 secondAction;
    public final int flags;

    public LayoutLambda(ExpressionEvaluator expressionEvaluator, Function0 action, Function1 keyedFactory, Function0 action2, int i) {
        this.evaluator = expressionEvaluator;
        this.action = action;
        this.factory = keyedFactory;
        this.secondAction = action2;
        this.flags = i;
    }

    @Override // Function2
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
