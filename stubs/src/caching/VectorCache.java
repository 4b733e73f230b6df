package caching;

import java.util.HashMap;

/** Stand-in for Compose's ImageVectorCache: key -> WeakReference of a VectorCacheEntry. */
public final class VectorCache {
    public final HashMap<Object, Object> map = new HashMap<>();
}
