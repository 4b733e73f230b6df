package app.view;

import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import runtime.ComposerHelper;
import runtime.FloatState;
import ui.MotionDurationScale;

/**
 * Coroutine-context element that exposes a mutable motion scale factor. Most of its context
 * behavior delegates to the stdlib's Element.DefaultImpls.
 */
public final class DensityScope implements MotionDurationScale {
    public final FloatState scaleFactor;

    public DensityScope() {
        // Starts at 1.0. Because it is state, readers of getScaleFactor see later changes.
        this.scaleFactor = ComposerHelper.mutableFloatStateOf(1.0f);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return this.scaleFactor.get();
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // Acts as a single element, so the operation is applied exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return DefaultImpls.get(this, key);
    }
}
