package runtime;

/** Stand-in for Compose's MutableIntState (mutableIntStateOf): a plain int holder. */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int get() {
        return this.value;
    }

    public void set(int value) {
        this.value = value;
    }
}
