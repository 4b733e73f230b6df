package app.calc.ui;

import H.X_2;
import H.g0_2;

/**
 * Gives the starting value for one state slot, chosen by switching_field. Any value above 7 takes
 * the default, the text "4".
 */
public final class InitialValueFactory implements H1.a_2 {
    public final int switching_field;

    public InitialValueFactory(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object c() {
        switch (this.switching_field) {
            case 0:
                return H.d_2.G(0);
            case 1:
                // The default expression text.
                return H.d_2.H("x^2 - 3", X_2.i);
            case 2:
                // Read but not used.
                int ignored = H.b_2.b;
                // Cases 2 and 3 give the numeric bounds 0 and 10. Cases 4 to 8 give text values.
                return new g0_2(0.0d);
            case 3:
                int ignored2 = H.b_2.b;
                return new g0_2(10.0d);
            case 4:
                return H.d_2.H("1", X_2.i);
            case 5:
                return H.d_2.H("0", X_2.i);
            case 6:
                return H.d_2.H("0", X_2.i);
            case 7:
                return H.d_2.H("2", X_2.i);
            default:
                return H.d_2.H("4", X_2.i);
        }
    }
}
