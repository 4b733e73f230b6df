package lists;

/** Stand-in for Compose's LazyListIntervalContent (the LazyColumn DSL receiver): its interval list. */
public final class LazyListScope {
    public final IntervalList intervals = new IntervalList();
}
