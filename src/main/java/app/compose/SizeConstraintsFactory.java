package app.compose;

import functions.Action;

import internal.ArityLambda;

/**
 * Zero-argument factory that builds a new ScrollerState from the captured width and height on each
 * call.
 */
public final class SizeConstraintsFactory extends ArityLambda implements Action {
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
