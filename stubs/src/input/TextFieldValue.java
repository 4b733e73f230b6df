package input;

import text.AnnotatedText;

/** Stand-in for Compose's TextFieldValue: the text and the selection (a packed TextRange). */
public final class TextFieldValue {
    public final AnnotatedText annotatedString;
    public final long selection;

    public TextFieldValue(AnnotatedText annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }
}
