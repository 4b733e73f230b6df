package vectors;

import painting.Painter;
import painting.VectorPainter;
import runtime.Composer;
import runtime.ComposerLocals;
import vector.ImageVector;

/** Stand-in for Compose's rememberVectorPainter: one VectorPainter remembered per ImageVector. */
public final class VectorPainterFactory {
    private VectorPainterFactory() {
    }

    public static Painter rememberPainter(ImageVector vector, Composer composer) {
        composer.startReplaceGroup(1413834416);
        // Only the vector is checked, while Compose's rememberVectorPainter also remembers by
        // density.
        boolean changed = composer.changed(vector);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerLocals.empty) {
            painter = new VectorPainter(vector);
            composer.updateRememberedValue(painter);
        }
        composer.end(false);
        return (Painter) painter;
    }
}
