package graphics;

import drawing.Canvas;

/** Stand-in for Compose's DrawTransform: rotation applies to the canvas state of later draws. */
public final class DrawTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void rotate(float degrees, long pivot) {
        canvas.rotation += degrees;
        canvas.pivot = pivot;
    }
}
