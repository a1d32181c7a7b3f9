// Stand-in for androidx.compose.ui.Alignment.Companion's alignments.
package ui;

/**
 * Unlike Compose, which types 2-D and 1-D alignments apart, every constant here has one type.
 */
public final class Alignments {
    public static final Of TopStart = new Of("TopStart");
    public static final Of TopEnd = new Of("TopEnd");
    public static final Of Center = new Of("Center");
    public static final Of CenterStart = new Of("CenterStart");
    public static final Of BottomCenter = new Of("BottomCenter");
    public static final Of BottomEnd = new Of("BottomEnd");
    public static final Of CenterVertically = new Of("CenterVertically");
    public static final Of Start = new Of("Start");
    public static final Of CenterHorizontally = new Of("CenterHorizontally");

    /** An alignment; nothing is placed, so it is only a name. */
    public static final class Of implements b1.g_2, b1.e_2 {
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
