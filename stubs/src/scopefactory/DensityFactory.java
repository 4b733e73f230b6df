package scopefactory;

import density.Density;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for Compose's CoroutineScope(context) factory. */
public final class DensityFactory {
    private DensityFactory() {
    }

    public static Density create(CoroutineContext context) {
        return new Density(context);
    }
}
