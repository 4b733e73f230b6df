package layouts;

import measure.MeasurePolicyInstance;
import runtime.Composer;

/** Stand-in for Compose's columnMeasurePolicy(arrangement, start alignment). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Unremembered: a new policy each call.
     */
    public static MeasurePolicyInstance create(VerticalSpacing arrangement, Composer composer, int changed) {
        return new MeasurePolicyInstance("column", arrangement);
    }
}
