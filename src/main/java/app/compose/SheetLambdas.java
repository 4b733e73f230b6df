/*
 * Holds shared defaults that are built once when the class loads: a scale of 1.0 and a placeholder
 * SheetLayout made from empty, zero-sized parts.
 */
package app.compose;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import units.Constraint;

import state.Remember;

import saver.Density;

import gestures.Orientation;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SheetLambdas {
    public static final float DEFAULT_SCALE;
    public static final SheetLayout DEFAULT_LAYOUT;

    static {
        DEFAULT_SCALE = 1.0f;
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        java.util.List emptyList = CollectionsKt.emptyList();
        Orientation orientation = Orientation.Vertical;
        // Built from the empty context; kotlinx's CoroutineScope adds a Job when the context lacks
        // one, so this scope gets its own Job.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        Density density = Remember.create();
        long childConstraints = Constraint.pack(0, 0, 15);
        // The default layout has no measured content, an empty item list, vertical orientation, no
        // scroll consumed and zero counts and offsets.
        DEFAULT_LAYOUT = new SheetLayout(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, coroutineScope, density, childConstraints, emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
