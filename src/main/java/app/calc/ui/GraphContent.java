/*
 * When the composer re-runs this scope, invoke calls SegmentPlot again with the stored x and y
 * bounds and the stored changed flags with bit 0 set. The changed argument passed to invoke is
 * only unboxed and then dropped.
 */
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

    /**
     * The constructor takes the bounds in xMin, xMax, yMin, yMax order followed by the flags, the
     * same order in which SegmentPlot receives them below.
     */
    public GraphContent(double xMin, double xMax, double yMin, double yMax, int changed) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        ComposableFactory.SegmentPlot(this.xMin, this.xMax, this.yMin, this.yMax, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
