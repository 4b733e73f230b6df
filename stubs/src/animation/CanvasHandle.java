package animation;

import units.ScreenDensity;

/** Stand-in for Compose's SplineBasedFloatDecayAnimationSpec(density): holds the density. */
public final class CanvasHandle {
    public final ScreenDensity density;

    public CanvasHandle(ScreenDensity density) {
        this.density = density;
    }
}
