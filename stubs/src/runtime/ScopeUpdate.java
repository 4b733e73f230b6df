package runtime;

/** Stand-in for Compose's RecomposeScope as returned by endRestartGroup(): holds the restart block. */
public final class ScopeUpdate {
    /** The restart lambda (Composer, Integer changed) the composable stores for recomposition. */
    public kotlin.jvm.functions.Function2 block;
}
