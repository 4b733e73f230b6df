package policies;

import measure.MeasurePolicyInstance;

/** Stand-in for the measure policy of Compose's Image (one childless node sized by its painter). */
public final class ImageMeasurePolicy {
    public static final MeasurePolicyInstance instance = new MeasurePolicyInstance("image");

    private ImageMeasurePolicy() {
    }
}
