package runtime;

/** Stand-in for Compose's MutableState: a plain value holder. */
public class MutableState<T> {
    public T value;

    public MutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
