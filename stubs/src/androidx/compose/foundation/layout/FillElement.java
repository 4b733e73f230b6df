package androidx.compose.foundation.layout;

import ui.Modifier;

/** Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize): a one-element modifier. */
public final class FillElement implements Modifier {
    /** "width" or "size". */
    public final String direction;

    public FillElement(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "fill(" + this.direction + ")";
    }
}
