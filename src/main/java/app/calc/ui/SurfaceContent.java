package app.calc.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.R;
import app.calc.CircleResult;
import app.calc.NumberFormatter;
import app.compose.resources.ComposeResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import runtime.Composer;
import runtime.ComposerLocals;
import runtime.MutableState;
import screens.ComposableFactory;

/**
 * The circle screen's body inside PreviewLambda kind 1's Surface: the radius field bound to the
 * state, then the diameter, circumference and area when the radius is a number of at least 0.
 */
public final class SurfaceContent implements Function2 {
    public final MutableState state;

    public SurfaceContent(MutableState state) {
        this.state = state;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposableFactory.startLayout(ColumnPolicies.create(Arrangements.top, composer, 0), PaddingKt.padding(SizeKt.fillMaxWidth, 12), composer);
        String radius = (String) this.state.getValue();
        composer.startReplaceGroup(-1416019230);
        boolean stateChanged = composer.changed(this.state);
        Object setter = composer.rememberedValue();
        // The change callback keeps its identity while the state holder is the same.
        if (stateChanged || setter == ComposerLocals.empty) {
            setter = new StateSetter(1, this.state);
            composer.updateRememberedValue(setter);
        }
        composer.end(false);
        ComposableFactory.LabeledField("r", radius, SizeKt.fillMaxWidth, 1, (StateSetter) setter, composer, 3078, 0);
        CircleResult circle = ComposableFactory.circleOf(radius);
        // No result rows for a radius that does not parse or is negative.
        composer.startReplaceGroup(-1415996107);
        if (circle != null) {
            ComposeResources.labelText(ComposeResources.stringResource(R.string.circle_diameter, composer), NumberFormatter.formatNumber(circle.diameter), composer, 0);
            ComposeResources.labelText(ComposeResources.stringResource(R.string.circle_circumference, composer), NumberFormatter.formatNumber(circle.circumference), composer, 0);
            ComposeResources.labelText(ComposeResources.stringResource(R.string.circle_area, composer), NumberFormatter.formatNumber(circle.area), composer, 0);
        }
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
