package app.view;

import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import runtime.ComposerHelper;
import runtime.DensityState;
import ui.ModifierElement;

/**
 * Modifier element that exposes a mutable density value. Most of its context behavior delegates
 * to the stdlib's Element.DefaultImpls.
 */
public final class DensityScope implements ModifierElement {
    public final DensityState fontScale;

    public DensityScope() {
        // Starts at 1.0. Because it is state, readers of getScaleFactor see later changes.
        this.fontScale = ComposerHelper.mutableFloatStateOf(1.0f);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext modifier) {
        return DefaultImpls.plus(this, modifier);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> node) {
        return DefaultImpls.minusKey(this, node);
    }

    @Override
    public final float getScaleFactor() {
        return this.fontScale.get();
    }

    @Override
    public final <R> R fold(R obj, Function2<? super R, ? super Element, ? extends R> operation) {
        // Acts as a single element, so the operation is applied exactly once.
        return operation.invoke(obj, this);
    }

    @Override
    public final <E extends Element> E get(Key<E> node) {
        return DefaultImpls.get(this, node);
    }
}
