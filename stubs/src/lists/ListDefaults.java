package lists;

/** Stand-in for a lazy-list default read and not used. */
public final class ListDefaults {
    public static final Object spacing = new Object();

    private ListDefaults() {
    }
}
