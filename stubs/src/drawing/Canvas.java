package drawing;

import java.util.ArrayDeque;

/** Stand-in for Compose's Canvas: only the save/restore stack of the current rotation. */
public final class Canvas {
    public float rotation;
    public long pivot;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    /**
     * Keeps only rotation and pivot; Compose saves whole transform and clip.
     */
    public void save() {
        saved.push(new float[] {rotation, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot)});
    }

    public void restore() {
        if (saved.isEmpty()) {
            throw new IllegalStateException("restore without save");
        }
        float[] s = saved.pop();
        rotation = s[0];
        pivot = draw.DrawUtils.offset(s[1], s[2]);
    }

    public int saveCount() {
        return saved.size();
    }
}
