package app.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ui.LazyListScrollPosition;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import gestures.ScrollScope;

import nodes.NodeLink;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda that moves a ScrollerState to a new first visible item index and offset.
 */
public final class ResizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollerState state;
    public final int index;
    public final int offset;

    public ResizeContinuation(ScrollerState state, int index, int offset, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance bound to the same state and target position.
        return new ResizeContinuation(this.state, this.index, this.offset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result stops here, before any position state is touched.
        ResultKt.throwOnFailure(result);
        ScrollerState scrollerState = this.state;
        LazyListScrollPosition position = scrollerState.scrollPosition;
        int currentIndex = position.index.get();
        // The old position is compared before setSize overwrites it, so the invalidator runs only
        // on a real change. Moving to (100, 200) twice invalidates once.
        if (currentIndex != this.index || position.offset.get() != this.offset) {
            scrollerState.invalidator.invalidate();
        }
        position.requestPosition(this.index, this.offset);
        // The pending key is cleared only after the new position is stored.
        position.pending = null;
        NodeLink node = scrollerState.attachedNode;
        if (node != null) {
            node.update();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs at once, in the calling thread, and Unit is returned.
        ResizeContinuation lambda = (ResizeContinuation) create((ScrollScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
