/*
 * Semantics block that sets the MARKER property to Unit on its receiver. The block holds no state,
 * so the one shared INSTANCE serves every caller.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import semantics.SemanticsPropertyReceiver;
import semantics.Defaults;

public final class LambdaStub extends Lambda implements Function1 {
    public static final LambdaStub INSTANCE = new LambdaStub(1);

    public LambdaStub(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) receiver;
        scope.set(Defaults.MARKER, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
