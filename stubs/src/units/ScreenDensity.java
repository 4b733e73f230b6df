package units;

/** Stand-in for Compose's Density: pixels per dp. */
public final class ScreenDensity {
    /**
     * No fontScale here, unlike Compose's Density, which has one.
     */
    private final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float density() {
        return this.density;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScreenDensity && ((ScreenDensity) o).density == this.density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density);
    }
}
