package app.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ui.SizeState;

import runtime.IntHolder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import gestures.ScrollScope;

import nodes.NodeLink;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda that applies a new width and height to a ScrollerState.
 */
public final class ResizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollerState layout;
    public final int width;
    public final int height;

    public ResizeContinuation(ScrollerState layout, int width, int height, Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance bound to the same layout and target size.
        return new ResizeContinuation(this.layout, this.width, this.height, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result stops here, before any size state is touched.
        ResultKt.throwOnFailure(obj);
        ScrollerState sheetLayoutState = this.layout;
        SizeState composeDimensions = sheetLayoutState.size;
        int currentWidth = ((IntHolder) composeDimensions.width).get();
        int i = this.width;
        int i2 = this.height;
        // The old size is compared before setSize overwrites it, so the invalidator runs only on a
        // real change. Setting 100x200 twice invalidates once.
        if (currentWidth != i || ((IntHolder) composeDimensions.height).get() != i2) {
            sheetLayoutState.invalidator.invalidate();
        }
        composeDimensions.setSize(i, i2);
        // The pending value is cleared only after the new size is stored.
        composeDimensions.pending = null;
        NodeLink sliderNode = sheetLayoutState.attachedNode;
        if (sliderNode != null) {
            sliderNode.update();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once, in the calling thread, and Unit is returned.
        ResizeContinuation lambda = (ResizeContinuation) create((ScrollScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
