package app.ui;

import functions.KeyedFactory;

import internal.ArityLambda;

import reflect.Brush;

import core.Unit;

import semantics.DrawScope;
import semantics.Defaults;
import semantics.Palette;

public final class LambdaStub extends ArityLambda implements KeyedFactory {
    /**
     * Shared arity-1 instance; invoke holds no state and always returns Unit after setting MARKER
     * on the scope.
     */
    public static final LambdaStub INSTANCE = new LambdaStub(1);

    public LambdaStub(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Brush[] properties = Palette.properties;
        scope.set(Defaults.MARKER, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
