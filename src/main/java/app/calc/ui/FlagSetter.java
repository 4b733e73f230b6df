package app.calc.ui;

import H.d0_2;

/**
 * Cases 0 and 1 set the flag to false. Case 2 and every other value set it to true.
 */
public final class FlagSetter implements H1.a_2 {
    public final d0_2 flag;
    public final int switching_field;

    public FlagSetter(d0_2 flag, int switchingField) {
        this.switching_field = switchingField;
        this.flag = flag;
    }

    @Override
    public final Object c() {
        switch (this.switching_field) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return v1.l_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return v1.l_2.a;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                return v1.l_2.a;
            default:
                this.flag.setValue(Boolean.TRUE);
                return v1.l_2.a;
        }
    }
}
