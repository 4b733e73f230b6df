package platform;

import kotlin.jvm.functions.Function0;
import vector.MutableVector;

/** Stand-in for Compose's AndroidComposeView as owner: keeps the end-of-apply callbacks. */
public class Owner {
    public final MutableVector invalidateQueue = new MutableVector(new Function0[16]);

    /** Runs the queued callbacks once each, after emptying the queue (so they may queue again). */
    public void runInvalidations() {
        Object[] queued = java.util.Arrays.copyOf(invalidateQueue.content, invalidateQueue.size);
        invalidateQueue.clear();
        for (Object callback : queued) {
            ((Function0) callback).invoke();
        }
    }
}
