package lists;

import vector.MutableVector;

/** Stand-in for Compose's MutableIntervalList: the running item total and the intervals (IndexedInterval). */
public final class IntervalList {
    public int size;
    public MutableVector intervals = new MutableVector(new Object[16]);
}
