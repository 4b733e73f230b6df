package app.view;

import app.compose.render.ButtonKt;
import elements.MeasureLayer;
import elements.ModifierChain;
import elements.ModifierGroup;
import functions.ComposeFunction;
import runtime.ComposerHelper;
import runtime.DensityState;
import ui.ModifierElement;

/**
 * Modifier element that exposes a mutable density value. Most of its modifier behavior delegates
 * to ButtonKt.
 */
public final class DensityScope implements ModifierElement {
    public final DensityState fontScale;

    public DensityScope() {
        // Starts at 1.0. Because it is state, readers of getDensity see later changes.
        this.fontScale = ComposerHelper.mutableFloatStateOf(1.0f);
    }

    @Override
    public final ModifierGroup then(ModifierGroup modifier) {
        return ButtonKt.thenModifier(this, modifier);
    }

    @Override
    public final ModifierGroup wrap(ModifierChain node) {
        return ButtonKt.wrapModifier(this, node);
    }

    @Override
    public final float getDensity() {
        return this.fontScale.get();
    }

    @Override
    public final Object foldIn(Object obj, ComposeFunction operation) {
        // Acts as a single element, so the operation is applied exactly once.
        return operation.invoke(obj, this);
    }

    @Override
    public final MeasureLayer layoutEntry(ModifierChain node) {
        return ButtonKt.layoutEntry(this, node);
    }
}
