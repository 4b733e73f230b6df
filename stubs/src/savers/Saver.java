package savers;

/** Stand-in for Compose's Saver(save, restore): the two functions (kind is a tag). */
public final class Saver {
    public final Object save;
    public final int kind;
    public final Object restore;

    public Saver(Object save, int kind, Object restore) {
        this.save = save;
        this.kind = kind;
        this.restore = restore;
    }
}
