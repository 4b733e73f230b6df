package textinput;

/** Stand-in for Compose's KeyboardOptions$default: the one option given (2 = a keyboard type). */
public final class TextConfig {
    public final int option;

    public TextConfig(int option, int mask) {
        this.option = option;
    }
}
