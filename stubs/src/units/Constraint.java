package units;

import measure.Packing;

/** Stand-in for Compose's Constraints accessors and constructor (packing in measure.Packing). */
public final class Constraint {
    private Constraint() {
    }

    /**
     * Constraints(...) with defaults: mask bits 1/2/4/8 give minW 0 / maxW unbounded / minH 0 /
     * maxH unbounded; a clear bit takes min (bits 1, 4) or max (bits 2, 8) from the arguments.
     */
    public static long pack(int min, int max, int mask) {
        return Packing.constraints((mask & 1) != 0 ? 0 : min, (mask & 2) != 0 ? Integer.MAX_VALUE : max,
                (mask & 4) != 0 ? 0 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    /** TextUnit n.sp (Compose's Int.sp): the size in sp, kept as the long's value. */
    public static long sp(int value) {
        return value;
    }

    public static int minWidth(long constraints) {
        return Packing.field(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return Packing.field(constraints, 1);
    }

    public static int minHeight(long constraints) {
        return Packing.field(constraints, 2);
    }

    public static int maxHeight(long constraints) {
        return Packing.field(constraints, 3);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }
}
