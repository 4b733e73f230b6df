/*
 * Shapes here are plain kind and cornerDp values; circle is its own kind, whereas Compose's
 * CircleShape is RoundedCornerShape(50), with 50 percent corners.
 */
package shapes;

/** Stand-in for Compose's RoundedCornerShape(dp) and CircleShape. */
public final class ShapeFactory {
    /** A shape: rounded corners of the given dp, or a circle. */
    public static final class Shape {
        public final String kind;
        public final int cornerDp;

        public Shape(String kind, int cornerDp) {
            this.kind = kind;
            this.cornerDp = cornerDp;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Shape && ((Shape) o).kind.equals(kind) && ((Shape) o).cornerDp == cornerDp;
        }

        @Override
        public int hashCode() {
            return kind.hashCode() * 31 + cornerDp;
        }

        @Override
        public String toString() {
            return kind.equals("circle") ? "CircleShape" : "RoundedCornerShape(" + cornerDp + ")";
        }
    }

    public static final Object circle = new Shape("circle", 0);

    private ShapeFactory() {
    }

    public static Object rounded(int dp) {
        return new Shape("rounded", dp);
    }
}
