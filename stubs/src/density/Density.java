package density;

/** Stand-in for the scope object DensityFactory.create makes (Compose's CoroutineScope): holds its context. */
public class Density {
    public final Object context;

    public Density(Object context) {
        this.context = context;
    }
}
