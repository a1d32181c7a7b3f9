// Stand-in for androidx.compose.foundation.layout.Arrangement.
package layouts;

public final class Arrangement {
    public static final Of Top = new Of("Top");
    public static final Of Center = new Of("Center");
    public static final Of SpaceBetween = new Of("SpaceBetween");

    public static Of spacedBy(float space) {
        return new Of("spacedBy(" + space + ")");
    }

    /** An arrangement; nothing is placed, so it is only a name. */
    public static final class Of {
        private final String name;

        Of(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
