package app.view;

import caching.ResourceCache;
import caching.VectorCache;

import runtime.CompositionLocalKey;

/**
 * The Android composition locals: the host provides the Configuration and the Context; the two
 * resource caches default to one shared instance each.
 */
public final class ComposeLocals {
    /**
     * android.content.res.Configuration of the host; read to recompose on a configuration change.
     */
    public static final CompositionLocalKey localConfiguration = CompositionLocalKey.computed("LocalConfiguration", () -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    /**
     * android.content.Context of the host.
     */
    public static final CompositionLocalKey localContext = CompositionLocalKey.computed("LocalContext", () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    /**
     * Resource id -> resolved TypedValue (caching.ResourceCache).
     */
    public static final CompositionLocalKey localResourceIdCache = new CompositionLocalKey("LocalResourceIdCache", new ResourceCache());

    /**
     * (theme, id) -> loaded vector (caching.VectorCache).
     */
    public static final CompositionLocalKey localVectorCache = new CompositionLocalKey("LocalImageVectorCache", new VectorCache());

    private ComposeLocals() {
    }
}
