/*
 * Attach-state listener shared by three behaviours. In mode 0, an AccessibilityHost's
 * accessibility and touch-exploration listeners stay registered only while the view is attached,
 * and its pending callback is dropped on detach. In mode 1, a PopupHostView's popup is dismissed
 * and forgotten on detach unless an ancestor asks to keep it. In any other mode, detaching
 * unregisters this listener and cancels the job. Only mode 0 acts on attach.
 */
package app.view;

import app.R;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import helpers.ViewHelpers;
import kotlin.sequences.SequencesKt;

/**
 * Listener whose behavior depends on mode. Mode 0 expects an AccessibilityHost target, mode 1 a
 * PopupHostView, and any other mode a coroutine Job; a mismatched target fails the cast.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int mode;

    public ViewAttachListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
          case 0:
            AccessibilityHost accessibilityHost = (AccessibilityHost) target;
            AccessibilityManager manager = accessibilityHost.accessibilityManager;
            // The same two listener objects are removed in onViewDetachedFromWindow, so each
            // attach adds them once and each detach removes them.
            manager.addAccessibilityStateChangeListener(accessibilityHost.accessibilityListener);
            manager.addTouchExplorationStateChangeListener(accessibilityHost.touchListener);
            return;
          default:
            // Modes other than 0 take no action on attach.
            return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (mode) {
          case 0:
            AccessibilityHost accessibilityHost = (AccessibilityHost) target;
            // Removing the pending runnable stops it from running after the view has left the
            // window.
            accessibilityHost.hostView.removeCallbacks(accessibilityHost.pendingRunnable);
            AccessibilityManager accessibilityManager = accessibilityHost.accessibilityManager;
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityHost.accessibilityListener);
            accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityHost.touchListener);
            return;
          case 1:
            PopupHostView popupHostView = (PopupHostView) target;
            Intrinsics.checkNotNullParameter(popupHostView, "<this>");
            // The walk starts at the host's direct parent and follows ViewHelpers.parent until the
            // sequence ends, so the host's own tag is never checked.
            Iterator iterator = SequencesKt.generateSequence(popupHostView.getParent(), ViewHelpers.parent).iterator();
            boolean tagged;
            // Keep the popup while any ancestor view carries a true boolean tag.
            while (true) {
                if (!iterator.hasNext()) {
                    tagged = false;
                    break;
                }
                Object ancestor = (ViewParent) iterator.next();
                // Parents that are not Views, such as the view root, are passed over and do not
                // end the walk.
                if (ancestor instanceof View) {
                    View ancestorView = (View) ancestor;
                    Intrinsics.checkNotNullParameter(ancestorView, "<this>");
                    Object tag = ancestorView.getTag(R.id.keep_popups);
                    // A missing or non-Boolean tag counts as false, so only an explicit true stops
                    // the walk and keeps the popup.
                    Boolean flag = tag instanceof Boolean ? (Boolean) tag : null;
                    tagged = flag != null ? flag.booleanValue() : false;
                    if (tagged) {
                        break;
                    }
                }
            }
            if (!tagged) {
                PopupHandle handle = popupHostView.popup;
                if (handle != null) {
                    handle.dismiss();
                }
                // The popup reference is cleared even when it was already null, and a layout pass
                // is then requested on the host.
                popupHostView.popup = null;
                popupHostView.requestLayout();
            }
            return;
          default:
            // The listener removes itself first, so the job is cancelled at most once per
            // registration.
            view.removeOnAttachStateChangeListener(this);
            ((Job) target).cancel((CancellationException) null);
            return;
        }
    }
}
