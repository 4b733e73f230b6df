/*
 * Holds an ImageVector and prints it by its name.
 */
package painting;

import vector.ImageVector;

/** Stand-in for Compose's VectorPainter: paints an ImageVector. */
public final class VectorPainter extends Painter {
    public final ImageVector vector;

    public VectorPainter(ImageVector vector) {
        this.vector = vector;
    }

    @Override
    public String toString() {
        return "VectorPainter(" + vector.name + ")";
    }
}
