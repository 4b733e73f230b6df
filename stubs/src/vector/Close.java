package vector;

/** Stand-in for Compose's PathNode.Close. */
public final class Close extends PathNode {
    public static final Close instance = new Close();

    private Close() {
    }
}
