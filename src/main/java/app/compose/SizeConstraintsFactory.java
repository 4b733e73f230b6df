package app.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that builds a new ScrollerState from the captured width and height on each
 * call.
 */
public final class SizeConstraintsFactory extends Lambda implements Function0 {
    public final int width;
    public final int height;

    public SizeConstraintsFactory(int i, int i2) {
        super(0);
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke() {
        return new ScrollerState(this.width, this.height);
    }
}
