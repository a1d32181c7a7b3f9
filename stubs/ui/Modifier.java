// Stand-in for androidx.compose.ui.Modifier.
package ui;

/** A modifier: a chain of elements (see ModifierCompanion). Stand-ins take this name and return b1.o_2. */
public interface Modifier {
    b1.o_2 then(Modifier other);
}
