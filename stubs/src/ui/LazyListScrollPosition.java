package ui;

import runtime.ComposerHelper;
import runtime.IntHolder;

/** Stand-in for Compose's LazyListScrollPosition: first item index and offset as int states. */
public class LazyListScrollPosition {
    public final IntHolder width;
    public final IntHolder height;
    // last known key of the first item
    public Object pending;

    public LazyListScrollPosition(int index, int offset) {
        this.width = ComposerHelper.mutableIntStateOf(index);
        this.height = ComposerHelper.mutableIntStateOf(offset);
    }

    /** requestPositionAndForgetLastKnownKey: the caller clears pending. */
    public void setSize(int index, int offset) {
        width.set(index);
        height.set(offset);
    }
}
