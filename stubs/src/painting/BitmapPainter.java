/*
 * Holds only the image, without the source offset and size that Compose's BitmapPainter takes.
 */
package painting;

import graphics.BitmapImage;

/** Stand-in for Compose's BitmapPainter: paints an ImageBitmap. */
public final class BitmapPainter extends Painter {
    public final BitmapImage image;

    public BitmapPainter(BitmapImage image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "BitmapPainter(" + image.getWidth() + "x" + image.getHeight() + ")";
    }
}
