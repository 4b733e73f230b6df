package lists;

import vector.SortedArray;

/** Stand-in for Compose's MutableIntervalList: the running item total and the intervals (IndexedInterval). */
public final class IntervalList {
    public int size;
    public SortedArray intervals = new SortedArray(new Object[16]);
}
