package scaling;

/** Stand-in for Compose's ContentScale (misnamed ColorFilters): a named scaling mode. */
public final class ColorFilters {
    public final String name;

    public ColorFilters(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
