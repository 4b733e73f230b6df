package holders;

import saveable.SaveableRegistry;

/** Stand-in for Compose's SaveableStateHolder registry: a registry with its parent (null at the root). */
public final class StateHolder implements SaveableRegistry {
    public final SaveableRegistry parent;

    public StateHolder(SaveableRegistry parent) {
        this.parent = parent;
    }
}
