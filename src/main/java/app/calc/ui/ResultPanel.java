package app.calc.ui;

import E.E1_2;
import E.H1_2;
import E.I1_2;
import H.T0;
import H.X_2;
import H.d0_2;
import H.p0;
import app.calc.NumberFormatter;
import app.calc.SlopeResult;
import java.math.MathContext;
import q.Q_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

/**
 * Shows two rows of input fields bound to the four state holders, then the analysis results. When
 * analysis is null, a message is shown instead.
 */
public final class ResultPanel implements H1.e_2 {
    public final SlopeResult analysis;
    public final boolean showDetails;
    public final d0_2 x1Input$delegate;
    public final d0_2 x2Input$delegate;
    public final v1.f_2 xRange;
    public final d0_2 y1Input$delegate;
    public final d0_2 y2Input$delegate;
    public final v1.f_2 yRange;

    public ResultPanel(SlopeResult slopeResult, boolean showDetails, v1.f_2 xRange, v1.f_2 yRange, d0_2 x1Input, d0_2 y1Input, d0_2 x2Input, d0_2 y2Input) {
        this.analysis = slopeResult;
        this.showDetails = showDetails;
        this.xRange = xRange;
        this.yRange = yRange;
        this.x1Input$delegate = x1Input;
        this.y1Input$delegate = y1Input;
        this.x2Input$delegate = x2Input;
        this.y2Input$delegate = y2Input;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            q.b_2 arrangement = q.k_2.a;
            float spacing = 8;
            q.h_2 rowSpacing = new q.h_2(spacing);
            T.l_2 modifier = T.l_2.a;
            T.f_2 alignment = T.b_2.m;
            // Both rows use the same spacing of 8 and the same alignment.
            q.P_2 rowPolicy = q.O_2.a(rowSpacing, alignment, composer, 6);
            int keyHash = composer.P_3;
            p0 locals = composer.n();
            T.o_2 materialized = T.a_2.d(composer, modifier);
            s0.j_2.c.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            H.d_2.O(composer, setMeasurePolicy, rowPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            H.d_2.O(composer, setLocals, locals);
            s0.h_2 setKeyHash = s0.i_2.f;
            // The key hash is written when inserting, or when the stored value no longer equals
            // keyHash.
            if (composer.O || !I1.j_2.a(composer.H(), Integer.valueOf(keyHash))) {
                A.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            H.d_2.O(composer, setModifier, materialized);
            // First row: x1 and y1.
            Q_2 rowScope = Q_2.a;
            T0 x1State = this.x1Input$delegate;
            String x1Value = (String) x1State.getValue();
            T.o_2 x1Modifier = Q_2.a(rowScope, modifier);
            // Each field uses its own group key, so its remembered setter keeps a slot separate
            // from the other three.
            composer.R(-602869037);
            boolean x1Changed = composer.g(x1State);
            Object x1Setter = composer.H();
            // The same sentinel is used in all four lookups to detect that nothing has been
            // remembered yet.
            X_2 empty = H.l_2.a;
            // The setter is rebuilt only when the state holder differs from the last pass, so the
            // change callback keeps the same identity between passes.
            if (x1Changed || x1Setter == empty) {
                x1Setter = new StateSetter(2, x1State);
                composer.a0(x1Setter);
            }
            H1.c_2 x1OnChange = (H1.c_2) x1Setter;
            composer.q(false);
            e1.a_2.g("x₁", x1Value, x1Modifier, 1, x1OnChange, composer, 3078, 0);
            T0 y1State = this.y1Input$delegate;
            String y1Value = (String) y1State.getValue();
            T.o_2 y1Modifier = Q_2.a(rowScope, modifier);
            composer.R(-602866285);
            boolean y1Changed = composer.g(y1State);
            Object y1Setter = composer.H();
            if (y1Changed || y1Setter == empty) {
                y1Setter = new StateSetter(3, y1State);
                composer.a0(y1Setter);
            }
            H1.c_2 y1OnChange = (H1.c_2) y1Setter;
            composer.q(false);
            e1.a_2.g("y₁", y1Value, y1Modifier, 1, y1OnChange, composer, 3078, 0);
            // Closes the first row. The second row repeats the same setup sequence, reusing
            // nodeFactory and the setter handles.
            composer.q(true);
            // Second row: x2 and y2.
            q.h_2 rowSpacing2 = new q.h_2(spacing);
            // Only the second row gets padding, using the same value of 8 as the spacing.
            T.o_2 paddedModifier = b_2.g(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
            q.P_2 rowPolicy2 = q.O_2.a(rowSpacing2, alignment, composer, 6);
            int keyHash2 = composer.P_3;
            p0 locals2 = composer.n();
            T.o_2 materialized2 = T.a_2.d(composer, paddedModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.O(composer, setMeasurePolicy, rowPolicy2);
            H.d_2.O(composer, setLocals, locals2);
            if (composer.O || !I1.j_2.a(composer.H(), Integer.valueOf(keyHash2))) {
                A.m_2.j(keyHash2, composer, keyHash2, setKeyHash);
            }
            H.d_2.O(composer, setModifier, materialized2);
            T0 x2State = this.x2Input$delegate;
            String x2Value = (String) x2State.getValue();
            T.o_2 x2Modifier = Q_2.a(rowScope, modifier);
            composer.R(-602859789);
            boolean x2Changed = composer.g(x2State);
            Object x2Setter = composer.H();
            if (x2Changed || x2Setter == empty) {
                x2Setter = new StateSetter(4, x2State);
                composer.a0(x2Setter);
            }
            H1.c_2 x2OnChange = (H1.c_2) x2Setter;
            composer.q(false);
            e1.a_2.g("x₂", x2Value, x2Modifier, 1, x2OnChange, composer, 3078, 0);
            T0 y2State = this.y2Input$delegate;
            String y2Value = (String) y2State.getValue();
            T.o_2 y2Modifier = Q_2.a(rowScope, modifier);
            composer.R(-602857037);
            boolean y2Changed = composer.g(y2State);
            Object y2Setter = composer.H();
            if (y2Changed || y2Setter == empty) {
                y2Setter = new StateSetter(5, y2State);
                composer.a0(y2Setter);
            }
            H1.c_2 y2OnChange = (H1.c_2) y2Setter;
            composer.q(false);
            e1.a_2.g("y₂", y2Value, y2Modifier, 1, y2OnChange, composer, 3078, 0);
            composer.q(true);
            SlopeResult slopeResult = this.analysis;
            if (slopeResult != null) {
                composer.R(-1540454024);
                q.c_2.a(composer, c_2.b(modifier, 14));
                double midX = slopeResult.midX;
                // A vertical result shows no slope value. Its equation uses midX as the constant
                // x.
                if (slopeResult.vertical) {
                    composer.R(-1540404455);
                    e1.a_2.h(e1.a_2.I(2131296388, composer), e1.a_2.I(2131296390, composer), composer, 0);
                    e1.a_2.h("Equation", "x = ".concat(NumberFormatter.formatNumber(midX)), composer, 6);
                    composer.q(false);
                } else {
                    composer.R(-1540203048);
                    String slopeLabel = e1.a_2.I(2131296388, composer);
                    MathContext mathContext = NumberFormatter.mathContext;
                    double slope = slopeResult.slope;
                    e1.a_2.h(slopeLabel, NumberFormatter.formatNumber(slope), composer, 0);
                    // The angle is always followed by a degree sign.
                    e1.a_2.h(e1.a_2.I(2131296384, composer), NumberFormatter.formatNumber(slopeResult.angle).concat("°"), composer, 0);
                    e1.a_2.h(e1.a_2.I(2131296387, composer), "y = " + NumberFormatter.formatNumber(slope) + "x + " + NumberFormatter.formatNumber(slopeResult.intercept), composer, 0);
                    composer.q(false);
                }
                // Distance and midpoint are shown in both the vertical and the sloped branch.
                e1.a_2.h(e1.a_2.I(2131296385, composer), NumberFormatter.formatNumber(slopeResult.distance), composer, 0);
                e1.a_2.h(e1.a_2.I(2131296389, composer), "(" + NumberFormatter.formatNumber(midX) + ", " + NumberFormatter.formatNumber(slopeResult.midY) + ")", composer, 0);
                // In detail mode both slots of xRange and yRange must hold Number values. Each is
                // cast to Number, so a null or non-Number slot fails here.
                if (this.showDetails) {
                    q.c_2.a(composer, c_2.b(modifier, 10));
                    v1.f_2 xPair = this.xRange;
                    Object xFirst = xPair.d;
                    I1.j_2.b(xFirst);
                    double xFirstValue = ((Number) xFirst).doubleValue();
                    Object xSecond = xPair.e;
                    I1.j_2.b(xSecond);
                    double xSecondValue = ((Number) xSecond).doubleValue();
                    v1.f_2 yPair = this.yRange;
                    Object yFirst = yPair.d;
                    I1.j_2.b(yFirst);
                    double yFirstValue = ((Number) yFirst).doubleValue();
                    Object ySecond = yPair.e;
                    I1.j_2.b(ySecond);
                    e1.a_2.j(xFirstValue, xSecondValue, yFirstValue, ((Number) ySecond).doubleValue(), composer, 0);
                }
                composer.q(false);
            } else {
                // Without an analysis only a message is shown. Its text colour comes from the
                // current colour scheme rather than the default.
                composer.R(-1539393235);
                q.c_2.a(composer, c_2.b(modifier, 12));
                String message = e1.a_2.I(2131296386, composer);
                B0.K_2 textStyle = ((H1_2) composer.l(I1_2.a)).l;
                E1_2.b(message, null, ((E.m_2) composer.l(E.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
        }
        return v1.l_2.a;
    }
}
