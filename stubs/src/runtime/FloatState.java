package runtime;

/** Stand-in for Compose's MutableDoubleState (mutableDoubleStateOf): a plain double holder. */
public class FloatState {
    public double value;

    public FloatState(double value) {
        this.value = value;
    }

    public double get() {
        return this.value;
    }

    public void set(double value) {
        this.value = value;
    }
}
