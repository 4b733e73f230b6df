package saver;

/** Stand-in for the value Remember.create makes (Compose's Density(1f)): holds its density. */
public class Saver {
    public final float density;

    public Saver(float density) {
        this.density = density;
    }
}
