package scaling;

/** Stand-in for Compose's ContentScale: a named scaling mode. */
public final class ContentScale {
    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
