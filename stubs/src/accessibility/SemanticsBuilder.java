package accessibility;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AccessibilityNodeInfoCompat: collects the actions added to it. */
public class SemanticsBuilder {
    public final List<AccessibilityAction> actions = new ArrayList<>();

    public void add(AccessibilityAction action) {
        actions.add(action);
    }
}
