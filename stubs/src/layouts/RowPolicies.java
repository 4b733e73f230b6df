package layouts;

import measure.MeasurePolicyInstance;
import runtime.Composer;
import ui.VerticalAlignment;

/** Stand-in for Compose's rowMeasurePolicy(arrangement, verticalAlignment). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicyInstance create(VerticalSpacing arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Unremembered: a new policy each call.
        return new MeasurePolicyInstance("row", arrangement, alignment);
    }
}
