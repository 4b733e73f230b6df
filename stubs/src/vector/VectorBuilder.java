package vector;

import graphics.SolidColor;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector.Builder: collects paths, then builds an ImageVector. */
public final class VectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tint;
    private final ArrayList<ImageVector.VectorPath> paths = new ArrayList<>();

    /** Builder$default: mask 32 = tint defaulted (unspecified, 0). */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // tintBlendMode and autoMirror are ignored, unlike Compose's Builder, which keeps both on
        // the built ImageVector.
        this.tint = (mask & 32) != 0 ? 0L : tint;
    }

    /** addPath$default(pathData, fill = fill). */
    public static void addPath(VectorBuilder builder, List pathNodes, SolidColor fill) {
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<Object>(pathNodes), fill));
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, paths);
    }
}
