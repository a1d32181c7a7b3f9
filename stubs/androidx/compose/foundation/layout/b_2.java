// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (a), under its minified name.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    /** Modifier.align(alignment); nothing is placed, so it changes nothing. */
    public b1.o_2 a(Object alignment) {
        return ui.ModifierCompanion.INSTANCE;
    }
}
