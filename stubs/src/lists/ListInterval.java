package lists;

import lambdas.ComposableLambda;

/** Stand-in for Compose's LazyListInterval: key/type function, a tag and the item content. */
public final class ListInterval {
    public final Object keyFn;
    public final int flags;
    public final ComposableLambda item;

    public ListInterval(Object keyFn, int flags, ComposableLambda item) {
        this.keyFn = keyFn;
        this.flags = flags;
        this.item = item;
    }
}
