package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import measure.MeasureScope;

public final class SuspendContinuation extends ContinuationImpl {
    public ScrollerState layoutState;
    public Function2 block;
    public MeasureScope measureScope;
    public Object result;
    public int label;
    public final ScrollerState layout;

    public SuspendContinuation(ScrollerState layout, Continuation continuation) {
        super(continuation);
        this.layout = layout;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, just before runLayout is re-entered with
        // this continuation carrying the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.layout.runLayout(null, null, this);
    }
}
