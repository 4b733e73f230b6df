/*
 * Click action with three behaviours chosen by mode. Mode 0 doubles a half-width state, capped at
 * 1e7. Mode 1 halves it, with a floor of 0.001. Any other mode removes one key from the
 * preferences held by an ExpressionEvaluator. The target is untyped and is cast to match the mode.
 */
package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.DoubleState;
import app.calc.history.ExpressionEvaluator;

public final class GraphZoomAction implements Function0 {
    public final Object target;
    public final int mode;

    public GraphZoomAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
          case 0:
            DoubleState widened = (DoubleState) target;
            double doubled = widened.get() * 2.0d;
            // For example, 6e6 doubles to 1.2e7 and is cut back to 1e7.
            if (doubled > 1.0E7d) {
                doubled = 1.0E7d;
            }
            widened.set(doubled);
            return Unit.INSTANCE;
          case 1:
            DoubleState narrowed = (DoubleState) target;
            double halved = narrowed.get() / 2.0d;
            // For example, 0.0015 halves to 0.00075 and is raised to 0.001.
            if (halved < 0.001d) {
                halved = 0.001d;
            }
            narrowed.set(halved);
            return Unit.INSTANCE;
          default:
            ExpressionEvaluator history = (ExpressionEvaluator) target;
            // A null history store is a no-op.
            if (history != null) {
                history.prefs.edit().remove(history.key).apply();
            }
            return Unit.INSTANCE;
        }
    }
}
