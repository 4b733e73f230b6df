/*
 * Holds one confetti piece as an immutable value. It stores a position as fractions of the canvas,
 * a scale, a rotation and a variant number that ConfettiPainter reads for the CATS and DOGS
 * styles. Equality and hashing cover all five fields.
 */
package app.confetti;

import graphics.GraphicsHelpers;

public final class PlacedShape {
    public final float xf;
    public final float yf;
    public final float scale;
    public final float rotation;
    public final int variant;

    public PlacedShape(float xf, float yf, float scale, float rotation, int variant) {
        this.xf = xf;
        this.yf = yf;
        this.scale = scale;
        this.rotation = rotation;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlacedShape)) {
            return false;
        }
        PlacedShape other = (PlacedShape) o;
        float otherXf = other.xf;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.xf, otherXf) != 0) {
            return false;
        }
        if (Float.compare(yf, other.yf) != 0) {
            return false;
        }
        if (Float.compare(scale, other.scale) != 0) {
            return false;
        }
        if (Float.compare(rotation, other.rotation) != 0) {
            return false;
        }
        return variant == other.variant;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; variant is added last without
        // a further multiply.
        int result = Float.hashCode(this.xf) * 31;
        int withYf = GraphicsHelpers.mixHash(yf, result, 31);
        int withScale = GraphicsHelpers.mixHash(scale, withYf, 31);
        int withRotation = GraphicsHelpers.mixHash(rotation, withScale, 31);
        return Integer.hashCode(variant) + withRotation;
    }

    @Override
    public final String toString() {
        return "Placed(xf=" + xf + ", yf=" + yf + ", scale=" + scale + ", rotation=" + rotation + ", variant=" + variant + ")";
    }
}
