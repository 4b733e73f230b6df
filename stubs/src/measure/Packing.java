package measure;

/**
 * Stand-in for Compose's Constraints packing: (minW, maxW, minH, maxH) in one long,
 * Integer.MAX_VALUE = unbounded. Low 2 bits: which width size (13, 15, 16 or 18 bits) the widths
 * use; the heights share the rest (31 bits minus the width size each). Max values are stored + 1,
 * with 0 meaning unbounded.
 */
public final class Packing {
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    private Packing() {
    }

    private static int focus(int width) {
        return width < 8191 ? 0 : width < 32767 ? 1 : width < 65535 ? 2 : 3;
    }

    /** Largest finite height storable beside width (width at most 262142). */
    public static int maxHeightFor(int width) {
        return (1 << (31 - WIDTH_BITS[focus(width)])) - 2;
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int focus = focus(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        int widthBits = WIDTH_BITS[focus];
        int heightBits = 31 - widthBits;
        return focus
                | (long) minWidth << 2
                | (long) (maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1) << (2 + widthBits)
                | (long) minHeight << (2 + 2 * widthBits)
                | (long) (maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1) << (2 + 2 * widthBits + heightBits);
    }

    /** Field i of packed constraints: 0 minW, 1 maxW, 2 minH, 3 maxH. */
    public static int field(long constraints, int index) {
        int widthBits = WIDTH_BITS[(int) (constraints & 3)];
        int heightBits = 31 - widthBits;
        int bits = index < 2 ? widthBits : heightBits;
        int shift = 2 + widthBits * Math.min(index, 2) + (index == 3 ? heightBits : 0);
        int raw = (int) ((constraints >>> shift) & ((1L << bits) - 1));
        if (index % 2 == 0) {
            return raw;
        }
        return raw == 0 ? Integer.MAX_VALUE : raw - 1;
    }
}
