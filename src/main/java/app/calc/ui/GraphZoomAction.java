package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.FloatState;
import app.calc.history.ExpressionEvaluator;

/**
 * Mode 0 doubles the state, mode 1 halves it, and any other mode clears a stored preference.
 */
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
            FloatState floatState = (FloatState) target;
            double d = floatState.get() * 2.0d;
            // Upper cap. For example, 8e6 doubles to 1.6e7, which is stored as 1e7.
            if (d > 1.0E7d) {
                d = 1.0E7d;
            }
            floatState.set(d);
            return Unit.INSTANCE;
          case 1:
            FloatState floatState2 = (FloatState) target;
            double d2 = floatState2.get() / 2.0d;
            // Lower floor. For example, 0.0015 halves to 0.00075, which is stored as 0.001.
            if (d2 < 0.001d) {
                d2 = 0.001d;
            }
            floatState2.set(d2);
            return Unit.INSTANCE;
          default:
            ExpressionEvaluator evaluator = (ExpressionEvaluator) target;
            // A null evaluator is a no-op.
            if (evaluator != null) {
                evaluator.prefs.edit().remove(evaluator.key).apply();
            }
            return Unit.INSTANCE;
        }
    }
}
