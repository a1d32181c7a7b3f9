// Stand-in for androidx.compose.foundation.layout.RowScope (a = Modifier.weight(1f)), under its minified name.
package A0;

public class M_2 {
    public static final M_2 INSTANCE = new M_2();

    /** weight(1f): nothing is measured, so it changes nothing. */
    public static b1.o_2 a() {
        return ui.ModifierCompanion.INSTANCE;
    }
}
