package saver;

/** Stand-in for the value Remember.create makes (Compose's Density(1f)): holds its density. */
public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
