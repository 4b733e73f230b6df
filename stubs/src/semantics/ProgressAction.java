package semantics;

/** Stand-in for Compose's AccessibilityAction value: action holds its label. */
public class ProgressAction {
    public final Object action;

    public ProgressAction(Object action) {
        this.action = action;
    }
}
