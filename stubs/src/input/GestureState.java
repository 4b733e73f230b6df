package input;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's PointerInputScope: the size of the node (IntSize: width in the high 32
 * bits, height in the low) and the drag handler a detectDragGestures call registered.
 */
public final class GestureState {
    public long packedSize;
    /** onDrag (PointerChange, Long packed offset) registered by DragGestures.detectDragGestures. */
    public Function2 dragHandler;

    public GestureState(long packedSize) {
        this.packedSize = packedSize;
    }

    /** IntSize(width, height) packed as in packedSize. */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
