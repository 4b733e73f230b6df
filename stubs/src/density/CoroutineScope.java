package density;

/** Stand-in for the CoroutineScope that CoroutineScopeFactory.create makes: holds its context. */
public class CoroutineScope {
    public final Object context;

    public CoroutineScope(Object context) {
        this.context = context;
    }
}
