/*
 * Immutable holder for one circle's radius, diameter, circumference and area, with value equality
 * over all four fields.
 */
package app.calc;

public final class CircleResult{
    public final double radius;
    public final double diameter;
    public final double circumference;
    public final double area;

    public CircleResult(double radius, double diameter, double circumference, double area) {
        this.radius = radius;
        this.diameter = diameter;
        this.circumference = circumference;
        this.area = area;
    }

    /**
     * Fields are compared with Double.compare rather than ==, so two results holding NaN are equal
     * while 0.0 and -0.0 differ; the first unequal field ends the check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleResult)) {
            return false;
        }
        CircleResult other = (CircleResult) obj;
        double otherRadius = other.radius;
        if (Double.compare(this.radius, otherRadius) != 0) {
            return false;
        }
        double otherDiameter = other.diameter;
        if (Double.compare(this.diameter, otherDiameter) != 0) {
            return false;
        }
        double otherCircumference = other.circumference;
        if (Double.compare(this.circumference, otherCircumference) != 0) {
            return false;
        }
        double otherArea = other.area;
        return Double.compare(this.area, otherArea) == 0;
    }

    /**
     * Combines the field hashes as ((h(radius)*31+h(diameter))*31+h(circumference))*31+h(area),
     * with int overflow wrapping; Double.hashCode treats NaN and signed zeros as Double.compare
     * does, so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        double radius = this.radius;
        int result = Double.hashCode(radius);
        double diameter = this.diameter;
        result = Double.hashCode(diameter) + (result * 31);
        result = Double.hashCode(this.circumference) + (result * 31);
        return (Double.hashCode(this.area) + (result * 31));
    }

    /**
     * Prints every field as Java's default double text, for example CircleResult(radius=1.0,
     * diameter=2.0, circumference=6.283185307179586, area=3.141592653589793).
     */
    @Override
    public final String toString() {
        return "CircleResult(radius=" + this.radius + ", diameter=" + this.diameter + ", circumference=" + this.circumference + ", area=" + this.area + ")";
    }
}
