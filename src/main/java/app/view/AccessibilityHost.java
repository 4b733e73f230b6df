package app.view;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

/** What the accessibility delegate registers while its view is attached. */
public final class AccessibilityHost {
    public AccessibilityManager accessibilityManager;
    public AccessibilityManager.AccessibilityStateChangeListener accessibilityListener;
    public AccessibilityManager.TouchExplorationStateChangeListener touchListener;
    public View hostView;
    public Runnable pendingRunnable;
}
