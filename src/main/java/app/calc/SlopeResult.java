/*
 * Immutable holder of seven values: a vertical flag, slope, angle in degrees, intercept, distance
 * and a midpoint. It provides value-based equality, hashing and a text form, and computes none of
 * the values itself.
 */
package app.calc;

public final class SlopeResult {
    public final boolean vertical;      // 是否垂直
    public final double slope;          // 斜率
    public final double angleDeg;       // 角度（度）
    public final double intercept;      // 截距
    public final double distance;       // 距离
    public final double midX, midY;     // 中点

    public SlopeResult(boolean vertical, double slope, double angleDeg,
                       double intercept, double distance, double midX, double midY) {
        this.vertical = vertical;
        this.slope = slope;
        this.angleDeg = angleDeg;
        this.intercept = intercept;
        this.distance = distance;
        this.midX = midX;
        this.midY = midY;
    }

    /**
     * Comparing with Double.compare instead of == makes NaN fields equal to each other and 0.0
     * differ from -0.0. Two results with NaN slopes therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlopeResult)) return false;

        SlopeResult that = (SlopeResult) o;

        if (vertical != that.vertical) return false;
        if (Double.compare(slope, that.slope) != 0) return false;
        if (Double.compare(angleDeg, that.angleDeg) != 0) return false;
        if (Double.compare(intercept, that.intercept) != 0) return false;
        if (Double.compare(distance, that.distance) != 0) return false;
        if (Double.compare(midX, that.midX) != 0) return false;
        return Double.compare(midY, that.midY) == 0;
    }

    @Override
    public int hashCode() {
        // Double.hashCode is based on doubleToLongBits, the same bit-level view Double.compare
        // uses, so objects that are equal hash equally. Multiplying by 31 mixes the fields in
        // declaration order, so swapping two values changes the hash.
        int result = Boolean.hashCode(vertical);
        result = 31 * result + Double.hashCode(slope);
        result = 31 * result + Double.hashCode(angleDeg);
        result = 31 * result + Double.hashCode(intercept);
        result = 31 * result + Double.hashCode(distance);
        result = 31 * result + Double.hashCode(midX);
        result = 31 * result + Double.hashCode(midY);
        return result;
    }

    @Override
    public String toString() {
        return "SlopeResult(vertical=" + vertical + ", slope=" + slope + ", angleDeg=" + angleDeg
                + ", intercept=" + intercept + ", distance=" + distance
                + ", midX=" + midX + ", midY=" + midY + ')';
    }
}
