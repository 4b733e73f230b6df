/*
 * Drives ViewAttachListener through the three int modes its constructor takes, and reads the
 * results from counters and view state. Mode 0 gets an AccessibilityHost and should hear
 * accessibility changes only between attach and detach. Mode 1 gets a PopupHostView, whose popup
 * is dismissed on detach unless an ancestor's keep_popups tag says otherwise. Mode 2 gets a Job
 * that detach cancels.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import app.R;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three modes of ViewAttachListener on attach and detach. */
@RunWith(RobolectricTestRunner.class)
public class ViewAttachListenerTest {
    /**
     * setup() brings the activity to a resumed, visible state, so views set as its content are
     * attached to a window.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a new instance per test, so these start at zero. The accessibility test uses
     * slots 0 to 2 for enabled, touch and runnable; the job test uses 0 for cancellation and 1 for
     * other completion.
     */
    final int[] calls = new int[3];

    @Test
    public void accessibilityModeRegistersWhileAttached() {
        AccessibilityManager manager = activity.getSystemService(AccessibilityManager.class);
        AccessibilityHost host = new AccessibilityHost();
        host.accessibilityManager = manager;
        host.accessibilityListener = enabled -> calls[0]++;
        host.touchListener = enabled -> calls[1]++;
        host.hostView = new View(activity);
        host.pendingRunnable = () -> calls[2]++;
        activity.setContentView(host.hostView);
        ViewAttachListener listener = new ViewAttachListener(0, host);
        // This is called by hand rather than registered, so only the explicit calls reach the
        // listener.
        listener.onViewAttachedToWindow(host.hostView);
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        // The runnable is posted 100 ms ahead before detach; the final 0 in slot 2 expects detach
        // to stop it from running.
        host.hostView.postDelayed(host.pendingRunnable, 100);
        listener.onViewDetachedFromWindow(host.hostView);
        // Changes made after detach must not reach the listeners, so slots 0 and 1 stay at 1.
        shadowOf(manager).setEnabled(false);
        shadowOf(manager).setTouchExplorationEnabled(false);
        // Advancing one second passes the 100 ms delay, so a runnable still queued would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[1, 1, 0]", java.util.Arrays.toString(calls));
    }

    @Test
    public void popupModeDismissesUnlessAnAncestorKeepsPopups() {
        FrameLayout top = new FrameLayout(activity);
        FrameLayout parent = new FrameLayout(activity);
        PopupHostView view = new PopupHostView(activity);
        top.addView(parent);
        parent.addView(view);
        // Laying out clears the pending layout request, so a requestLayout made on detach shows in
        // isLayoutRequested.
        top.measure(0, 0);
        top.layout(0, 0, 10, 10);
        assertFalse(view.isLayoutRequested());
        // With no tag anywhere, the popup is dismissed once, the field is cleared and a layout is
        // requested.
        assertEquals(1, detachPopup(view));
        assertNull(view.popup);
        assertTrue(view.isLayoutRequested());
        // Boolean.TRUE on the grandparent keeps the popup: 0 dismissals.
        top.setTag(R.id.keep_popups, Boolean.TRUE);
        assertEquals(0, detachPopup(view));
        // A String "true" on the ancestor, and Boolean.TRUE on the view itself, are both expected
        // not to keep it: 1 dismissal.
        top.setTag(R.id.keep_popups, "true");
        view.setTag(R.id.keep_popups, Boolean.TRUE);
        assertEquals(1, detachPopup(view));
    }

    /** Detaches view in popup mode with a fresh popup; returns how often it was dismissed. */
    int detachPopup(PopupHostView view) {
        int[] dismissed = {0};
        PopupHandle popup = () -> dismissed[0]++;
        view.popup = popup;
        new ViewAttachListener(1, view).onViewDetachedFromWindow(view);
        if (dismissed[0] == 0) {
            assertSame(popup, view.popup);
        }
        return dismissed[0];
    }

    @Test
    public void otherModesCancelOnceOnDetach() {
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        View view = new View(activity);
        Job job = JobKt.Job(null);
        // A handler runs at most once. A CancellationException counts in slot 0, and any other
        // cause, null included, counts in slot 1.
        job.invokeOnCompletion(cause -> {
            calls[cause instanceof java.util.concurrent.CancellationException ? 0 : 1]++;
            return kotlin.Unit.INSTANCE;
        });
        view.addOnAttachStateChangeListener(new ViewAttachListener(2, job));
        content.addView(view);
        assertFalse(job.isCancelled());
        // The first detach cancels the job. Slot 0 stays at 1 after the second detach, since the
        // handler cannot run twice.
        content.removeView(view);
        content.addView(view);
        content.removeView(view);
        assertEquals("[1, 0, 0]", java.util.Arrays.toString(calls));
    }
}
