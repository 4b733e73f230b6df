package decay;

import animation.CanvasHandle;

/** Stand-in for Compose's generateDecayAnimationSpec(): holds the float decay spec. */
public final class DecaySpec {
    public final CanvasHandle spec;

    public DecaySpec(CanvasHandle spec) {
        this.spec = spec;
    }
}
