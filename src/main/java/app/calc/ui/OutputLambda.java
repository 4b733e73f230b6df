package app.calc.ui;

import input.DragGestures;
import input.GestureState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.DoubleState;

/**
 * The graph's pointerInput block: detects drags on the pointer scope and pans the range with a
 * GraphPanner over the half-width and centre states.
 */
public final class OutputLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DoubleState halfWidth;
    public final DoubleState centre;
    /** The pointer scope this invocation runs on (set by create). */
    public Object scope;

    public OutputLambda(DoubleState halfWidth, DoubleState centre, Continuation continuation) {
        super(2, continuation);
        this.halfWidth = halfWidth;
        this.centre = centre;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a fresh instance bound to the same states, holding the scope it runs on.
        OutputLambda lambda = new OutputLambda(this.halfWidth, this.centre, continuation);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GestureState gestureState = (GestureState) this.scope;
        // GraphPanner takes the half-width state and then the centre state.
        return DragGestures.detectDragGestures(gestureState, new GraphPanner(gestureState, this.halfWidth, this.centre), this);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OutputLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
