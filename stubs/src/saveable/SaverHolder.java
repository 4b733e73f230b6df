package saveable;

/** Stand-in for Compose's autoSaver() holder (read, unused). */
public final class SaverHolder {
    public static final Object saver = new Object();

    private SaverHolder() {
    }
}
