/*
 * Makes a vector cache key from a theme, compared by reference, and a resource id.
 */
package caching;

import android.content.res.Resources;
import java.util.Objects;

/** Stand-in for Compose's ImageVectorCache.Key: (theme, resource id), compared by value. */
public final class VectorCacheKey {
    public final Resources.Theme theme;
    public final int id;

    public VectorCacheKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorCacheKey && ((VectorCacheKey) o).theme == theme && ((VectorCacheKey) o).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(theme) * 31 + id;
    }
}
