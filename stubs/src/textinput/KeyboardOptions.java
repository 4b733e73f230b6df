package textinput;

/** Stand-in for Compose's KeyboardOptions$default: the one option given (2 = a keyboard type). */
public final class KeyboardOptions {
    public final int option;

    public KeyboardOptions(int option, int mask) {
        this.option = option;
    }
}
