package app.compose;

import runtime.IntHolder;

import functions.BinaryLambda;

import internal.ArityLambda;

import scope.Receiver;

import collections.ListUtils;

/**
 * Two-argument function that reads the second argument's size into a list of width then height, in
 * that order.
 */
public final class IntSizeCalculator extends ArityLambda implements BinaryLambda {

    public static final IntSizeCalculator INSTANCE = new IntSizeCalculator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Receiver receiver = (Receiver) obj;
        ScrollerState sheetMeasurePolicy = (ScrollerState) obj2;
        // Both size fields are read when the call is made, so the list is a snapshot.
        return ListUtils.fromArray(new Integer[]{((IntHolder) sheetMeasurePolicy.size.width).get(), ((IntHolder) sheetMeasurePolicy.size.height).get()});
    }

    public IntSizeCalculator(int i) {
        super(i);
    }
}
