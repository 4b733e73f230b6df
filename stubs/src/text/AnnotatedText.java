package text;

/** Stand-in for Compose's AnnotatedString: the plain text (span styles are ignored). */
public final class AnnotatedText {
    public final String text;

    /** AnnotatedString(text)$default; spanStyles and mask are ignored. */
    public AnnotatedText(String text, Object spanStyles, int mask) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
