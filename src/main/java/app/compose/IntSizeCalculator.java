package app.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import scope.Receiver;

import kotlin.collections.CollectionsKt;

/**
 * The save step of ScrollerState.saver: reads the state's first visible item index then offset into
 * a list, in that order.
 */
public final class IntSizeCalculator extends Lambda implements Function2 {

    public static final IntSizeCalculator INSTANCE = new IntSizeCalculator(2);

    @Override
    public final Object invoke(Object scope, Object value) {
        Receiver saverScope = (Receiver) scope;
        ScrollerState state = (ScrollerState) value;
        // Both position fields are read when the call is made, so the list is a snapshot.
        return CollectionsKt.listOf(new Integer[]{state.scrollPosition.index.get(), state.scrollPosition.offset.get()});
    }

    public IntSizeCalculator(int arity) {
        super(arity);
    }
}
