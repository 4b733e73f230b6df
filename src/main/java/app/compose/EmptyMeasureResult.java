/*
 * Measure result with zero width and height, no alignment lines and nothing to place; SheetLambdas
 * uses it for the default layout.
 */
package app.compose;

import java.util.Map;

import measuring.MeasureResult;

import kotlin.collections.MapsKt;

public final class EmptyMeasureResult implements MeasureResult {
    @Override
    public final int getWidth() {
        return 0;
    }

    @Override // measuring.MeasureResult
    public final int getHeight() {
        return 0;
    }

    @Override // measuring.MeasureResult
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override // measuring.MeasureResult
    public final void placeChildren() {
    }
}
