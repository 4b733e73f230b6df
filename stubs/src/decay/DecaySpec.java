package decay;

import animation.SplineBasedFloatDecayAnimationSpec;

/** Stand-in for Compose's generateDecayAnimationSpec(): holds the float decay spec. */
public final class DecaySpec {
    public final SplineBasedFloatDecayAnimationSpec spec;

    public DecaySpec(SplineBasedFloatDecayAnimationSpec spec) {
        this.spec = spec;
    }
}
