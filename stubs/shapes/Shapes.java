// Stand-in for androidx.compose.foundation.shape's CircleShape and RoundedCornerShape.
package shapes;

public final class Shapes {
    public static final Of DEFAULT = new Of("Circle");

    public static Of rounded(float radius) {
        return new Of("Rounded(" + radius + ")");
    }

    /** A shape; nothing is drawn, so it is only a name. */
    public static final class Of implements outline.RectShape {
        private final String name;

        public Of(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
