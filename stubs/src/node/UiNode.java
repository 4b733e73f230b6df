package node;

/** Stand-in for Compose's ComposeUiNode interface: its Companion object (only null-checked). */
public final class UiNode {
    public static final Object companion = new Object();

    private UiNode() {
    }
}
