/*
 * Holds the values of one lazy-list measure pass as final fields, each set once by the
 * constructor. Nothing here computes or checks them; readers take them as given.
 */
package app.compose;

import kotlinx.coroutines.CoroutineScope;
import gestures.Orientation;
import measuring.MeasureResult;
import saver.Density;

/** A lazy list's measure result: what was laid out and how. */
public final class SheetLayout {
    /**
     * Typed Object, so readers cast it to whatever item type they expect.
     */
    public final Object firstVisibleItem;
    public final int firstVisibleOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final MeasureResult measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final CoroutineScope coroutineScope;
    public final Density density;
    public final long childConstraints;
    /**
     * A raw List, so nothing here constrains its element type.
     */
    public final java.util.List visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    /**
     * Takes all seventeen values by position, in field order. Several neighbours share a type
     * (int, float, boolean), so swapping two of them still compiles and silently stores wrong
     * values.
     */
    public SheetLayout(Object firstVisibleItem, int firstVisibleOffset, boolean canScrollForward, float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope, Density density, long childConstraints, java.util.List visibleItems, int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleOffset = firstVisibleOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
