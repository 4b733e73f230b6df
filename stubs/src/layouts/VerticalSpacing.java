/*
 * Has no arrange step, unlike Compose's Arrangement, which places children.
 */
package layouts;

/** Stand-in for Compose's Arrangement values (spacedBy(dp), Top, Start): a name and a gap. */
public final class VerticalSpacing {
    public final String name;
    public final float dp;

    /** Arrangement.spacedBy(dp) */
    public VerticalSpacing(float dp) {
        this("spacedBy", dp);
    }

    VerticalSpacing(String name, float dp) {
        this.name = name;
        this.dp = dp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalSpacing && ((VerticalSpacing) o).name.equals(this.name) && ((VerticalSpacing) o).dp == this.dp;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + Float.hashCode(this.dp);
    }

    @Override
    public String toString() {
        return this.name + "(" + this.dp + ")";
    }
}
