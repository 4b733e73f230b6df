package scopefactory;

import density.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for Compose's CoroutineScope(context) factory. */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return new CoroutineScope(context);
    }
}
