package runtime;

/** Stand-in for Compose's MutableFloatState (mutableFloatStateOf): a plain float holder. */
public class FloatState {
    public float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float get() {
        return this.value;
    }

    public void set(float value) {
        this.value = value;
    }
}
