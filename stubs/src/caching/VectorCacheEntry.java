package caching;

import vector.ImageVector;

/** Stand-in for Compose's ImageVectorCache.ImageVectorEntry: a loaded vector and its config flags. */
public final class VectorCacheEntry {
    public final ImageVector vector;
    public final int configFlags;

    public VectorCacheEntry(ImageVector vector, int configFlags) {
        this.vector = vector;
        this.configFlags = configFlags;
    }
}
