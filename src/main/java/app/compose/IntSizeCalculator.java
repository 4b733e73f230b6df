package app.compose;

import runtime.IntHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import scope.Receiver;

import kotlin.collections.CollectionsKt;

/**
 * Two-argument function that reads the second argument's size into a list of width then height, in
 * that order.
 */
public final class IntSizeCalculator extends Lambda implements Function2 {

    public static final IntSizeCalculator INSTANCE = new IntSizeCalculator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Receiver receiver = (Receiver) obj;
        ScrollerState sheetMeasurePolicy = (ScrollerState) obj2;
        // Both size fields are read when the call is made, so the list is a snapshot.
        return CollectionsKt.listOf(new Integer[]{((IntHolder) sheetMeasurePolicy.size.width).get(), ((IntHolder) sheetMeasurePolicy.size.height).get()});
    }

    public IntSizeCalculator(int i) {
        super(i);
    }
}
