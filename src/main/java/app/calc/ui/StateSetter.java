package app.calc.ui;

import H.d0_2;

// Hands the received string to a state holder (indices 0 to 5) or to a callback (other indices).
public final class StateSetter implements H1.c_2 {
    /**
     * The index selects the branch taken in j, and with it the type target must have: d0_2 for 0
     * to 5, H1.c_2 otherwise.
     */
    public final int index;
    public final Object target;

    public StateSetter(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object j(Object value) {
        String it = (String) value;
        // Indices 0 to 5 behave identically. A target of the wrong type is detected only here, as
        // a ClassCastException on the first call, not in the constructor.
        switch (this.index) {
            case 0: {
                I1.j_2.e(it, "it");
                ((d0_2) this.target).setValue(it);
                return v1.l_2.a;
            }
            case 1: {
                I1.j_2.e(it, "it");
                ((d0_2) this.target).setValue(it);
                return v1.l_2.a;
            }
            case 2: {
                I1.j_2.e(it, "it");
                ((d0_2) this.target).setValue(it);
                return v1.l_2.a;
            }
            case 3: {
                I1.j_2.e(it, "it");
                ((d0_2) this.target).setValue(it);
                return v1.l_2.a;
            }
            case 4: {
                I1.j_2.e(it, "it");
                ((d0_2) this.target).setValue(it);
                return v1.l_2.a;
            }
            case 5: {
                I1.j_2.e(it, "it");
                ((d0_2) this.target).setValue(it);
                return v1.l_2.a;
            }
            default: {
                I1.j_2.e(it, "it");
                ((H1.c_2) this.target).j(it);
                return v1.l_2.a;
            }
        }
    }
}
