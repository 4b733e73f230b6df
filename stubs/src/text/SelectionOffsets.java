package text;

/** Stand-in for Compose's TextRange packing: (long) start << 32 | (end & 0xFFFFFFFFL). */
public final class SelectionOffsets {
    private SelectionOffsets() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
