package animation;

import units.ScreenDensity;

/** Stand-in for Compose's SplineBasedFloatDecayAnimationSpec(density): holds the density. */
public final class SplineBasedFloatDecayAnimationSpec {
    public final ScreenDensity density;

    public SplineBasedFloatDecayAnimationSpec(ScreenDensity density) {
        this.density = density;
    }
}
