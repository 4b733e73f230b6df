package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import geometry.Offset;
import input.GestureState;
import input.PointerChange;
import runtime.FloatState;

/**
 * Drag handler that shifts offsetX by the drag distance scaled to the visible span.
 */
public final class GraphPanner implements Function2 {
    public final GestureState measure;
    public final FloatState offsetX;
    public final FloatState zoom;

    public GraphPanner(GestureState gestureState, FloatState floatState, FloatState floatState2) {
        this.measure = gestureState;
        this.zoom = floatState;
        this.offsetX = floatState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange change = (PointerChange) obj;
        long j = ((Offset) obj2).packed;
        change.consume();
        double f = this.zoom.get();
        // The width comes from the high 32 bits of packedSize. For example, a 100 px drag on a
        // 1000 px width with zoom 5 moves offsetX by −1.
        this.offsetX.set(this.offsetX.get() - (((double) Offset.x(j) / ((int) (this.measure.packedSize >> 32))) * (f * 2.0d)));
        return Unit.INSTANCE;
    }
}
