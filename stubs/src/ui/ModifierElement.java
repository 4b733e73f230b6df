package ui;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Compose's MotionDurationScale: a coroutine-context element with a scale factor. */
public interface ModifierElement extends CoroutineContext.Element {
    CoroutineContext.Key<ModifierElement> KEY = new CoroutineContext.Key<ModifierElement>() {
    };

    float getScaleFactor();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
