package painting;

/** Stand-in for Compose's Painter: something an image node paints. */
public abstract class Painter {
}
