package app.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that builds a new ScrollerState from the captured first visible item index
 * and offset on each call.
 */
public final class SizeConstraintsFactory extends Lambda implements Function0 {
    public final int firstIndex;
    public final int firstOffset;

    public SizeConstraintsFactory(int firstIndex, int firstOffset) {
        super(0);
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public final Object invoke() {
        return new ScrollerState(this.firstIndex, this.firstOffset);
    }
}
