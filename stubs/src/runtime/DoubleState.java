package runtime;

/** Stand-in for Compose's MutableDoubleState (mutableDoubleStateOf): a plain double holder. */
public class DoubleState {
    public double value;

    public DoubleState(double value) {
        this.value = value;
    }

    public double get() {
        return this.value;
    }

    public void set(double value) {
        this.value = value;
    }
}
