package fling;

import decay.DecaySpec;

/** Stand-in for Compose's DefaultFlingBehavior(decay): holds the decay spec. */
public final class Fling {
    public final DecaySpec decay;

    public Fling(DecaySpec decay) {
        this.decay = decay;
    }
}
