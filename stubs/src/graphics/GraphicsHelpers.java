package graphics;

import drawing.DrawContext;

/** Stand-in for two outlined Compose helpers: the end of withTransform and a float hash step. */
public final class GraphicsHelpers {
    private GraphicsHelpers() {
    }

    /** Ends a withTransform block: restores the canvas and puts the saved size back. */
    public static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    public static int mixHash(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }
}
