package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import geometry.Offset;
import input.GestureState;
import input.PointerChange;
import runtime.DoubleState;

/**
 * Drag handler that shifts the centre by the drag distance scaled to the visible span.
 */
public final class GraphPanner implements Function2 {
    public final GestureState gestureState;
    public final DoubleState centre;
    public final DoubleState halfWidth;

    public GraphPanner(GestureState gestureState, DoubleState halfWidth, DoubleState centre) {
        this.gestureState = gestureState;
        this.halfWidth = halfWidth;
        this.centre = centre;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragArg) {
        PointerChange change = (PointerChange) changeArg;
        long dragAmount = ((Offset) dragArg).packed;
        change.consume();
        double half = this.halfWidth.get();
        // The width comes from the high 32 bits of packedSize. For example, a 100 px drag on a
        // 1000 px width with half-width 5 moves the centre by −1.
        this.centre.set(this.centre.get() - (((double) Offset.x(dragAmount) / ((int) (this.gestureState.packedSize >> 32))) * (half * 2.0d)));
        return Unit.INSTANCE;
    }
}
