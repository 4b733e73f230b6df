package app.compose;

import java.util.List;

import gestures.ScrollScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.NodeLink;
import ui.LazyListScrollPosition;

/**
 * A lazy list's state: the first visible item (index and offset), who to tell when it moves, and
 * scroll, the entry point that runs a scroll block.
 */
public final class ScrollerState {
    /** Saves a state as [index, offset] (IntSizeCalculator) and restores it from that list. */
    public static final savers.Saver saver = new savers.Saver(IntSizeCalculator.INSTANCE, 0,
            (Function1<List, ScrollerState>) saved -> new ScrollerState((Integer) saved.get(0), (Integer) saved.get(1)));

    public final LazyListScrollPosition scrollPosition;
    public final Invalidator invalidator = new Invalidator();
    public NodeLink attachedNode;
    // the receiver scroll blocks run on
    public final ScrollScope scrollScope = new ScrollScope() {
    };

    public ScrollerState(int firstIndex, int firstOffset) {
        this.scrollPosition = new LazyListScrollPosition(firstIndex, firstOffset);
    }

    /**
     * Runs a scroll block on this state. A resumed SuspendContinuation of this state (label's sign
     * bit set) brings the block it saved; otherwise a new one saves the given block. The block runs
     * once, at once; its result is returned.
     */
    public final Object scroll(Object priority, Object block, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && ((SuspendContinuation) continuation).scrollerState == this
                && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
            frame.savedState = this;
            frame.block = (Function2) block;
        }
        return frame.block.invoke(scrollScope, frame);
    }
}
