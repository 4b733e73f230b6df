package app.compose;

import scopefactory.DensityFactory;

import density.Density;

import units.Constraint;

import state.Remember;

import saver.Saver;

import gestures.Orientation;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared defaults built once when the class loads.
 */
public abstract class SheetLambdas {
    public static final float DEFAULT_SCALE;
    public static final SheetLayout DEFAULT_LAYOUT;

    static {
        DEFAULT_SCALE = 1.0f;
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        java.util.List emptyList = CollectionsKt.emptyList();
        Orientation direction = Orientation.Vertical;
        Density generate = DensityFactory.create(EmptyCoroutineContext.INSTANCE);
        Saver positions = Remember.create();
        long compact = Constraint.pack(0, 0, 15);
        // The default layout has no measured content, an empty item list, vertical orientation, a
        // scale of zero and zero counts and offsets.
        DEFAULT_LAYOUT = new SheetLayout(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, generate, positions, compact, emptyList, 0, 0, 0, direction, 0, 0);
    }
}
