package ui;

import runtime.ComposerHelper;
import runtime.IntHolder;

/** Stand-in for Compose's LazyListScrollPosition: first item index and offset as int states. */
public class LazyListScrollPosition {
    public final IntHolder index;
    public final IntHolder offset;
    // last known key of the first item
    public Object pending;

    public LazyListScrollPosition(int index, int offset) {
        this.index = ComposerHelper.mutableIntStateOf(index);
        this.offset = ComposerHelper.mutableIntStateOf(offset);
    }

    /** requestPositionAndForgetLastKnownKey: the caller clears pending. */
    public void requestPosition(int index, int offset) {
        this.index.set(index);
        this.offset.set(offset);
    }
}
