package ui;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Compose's MotionDurationScale: a coroutine-context element with a scale factor. */
public interface MotionDurationScale extends CoroutineContext.Element {
    CoroutineContext.Key<MotionDurationScale> KEY = new CoroutineContext.Key<MotionDurationScale>() {
    };

    float getScaleFactor();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
