package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerHelper;
import screens.ComposableFactory;

/**
 * Restart lambda for SegmentPlot that carries its four range values.
 */
public final class GraphContent implements Function2 {
    public final int changed;
    public final double xMin;
    public final double xMax;
    public final double yMin;
    public final double yMax;

    public GraphContent(double xMin, double xMax, double yMin, double yMax, int i) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The four values are passed unchanged. Only the changed flags get the low bit set.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        double d = this.xMin;
        double d2 = this.xMax;
        double d3 = this.yMin;
        double d4 = this.yMax;
        ComposableFactory.SegmentPlot(d, d2, d3, d4, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
