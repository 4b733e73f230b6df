package app.compose;

import suspending.ContinuationBase;

import functions.BinaryLambda;

import measure.MeasureScope;

public final class SuspendContinuation extends ContinuationBase {
    public ScrollerState layoutState;
    public BinaryLambda block;
    public MeasureScope measureScope;
    public Object result;
    public int label;
    public final ScrollerState layout;

    public SuspendContinuation(ScrollerState layout, ContinuationBase continuation) {
        super(continuation);
        this.layout = layout;
    }

    @Override // suspending.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, just before runLayout is re-entered with
        // this continuation carrying the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.layout.runLayout(null, null, this);
    }
}
