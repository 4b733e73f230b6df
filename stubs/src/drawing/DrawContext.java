package drawing;

import graphics.DrawTransform;

/** Stand-in for Compose's DrawContext: the canvas, its size and its transform handle. */
public final class DrawContext {
    private long size;
    private final Canvas canvas = new Canvas();
    public final DrawTransform transform = new DrawTransform(canvas);

    public DrawContext(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}
