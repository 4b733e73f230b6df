package ui;

/** Stand-in for Compose's Alignment (2-D): a named value. */
public final class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
