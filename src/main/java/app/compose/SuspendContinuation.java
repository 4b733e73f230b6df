package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import measure.MeasureScope;

public final class SuspendContinuation extends ContinuationImpl {
    public ScrollerState savedState;
    public Function2 block;
    public MeasureScope measureScope;
    public Object result;
    public int label;
    public final ScrollerState scrollerState;

    public SuspendContinuation(ScrollerState scrollerState, Continuation continuation) {
        super(continuation);
        this.scrollerState = scrollerState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume, just before scroll is re-entered with
        // this continuation carrying the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.scrollerState.scroll(null, null, this);
    }
}
