// Stand-in for androidx.compose.ui.Modifier.Companion, and the modifier chains built from it.
package ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A modifier chain. INSTANCE is the empty one; each element is {kind, values...}. The kinds that a node records
 * are "click" {onClick, enabled}, "pointer" {key, block}, "semantics" {block},
 * "background" {color} and "sizeChanged" {block}; "size" {width, height} sizes the node. Other modifiers (padding,
 * borders, shapes, alpha) change nothing here.
 */
public class ModifierCompanion implements b1.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private final List<Object[]> elements;

    protected ModifierCompanion(Object... element) {
        elements = element.length == 0 ? Collections.emptyList() : Collections.singletonList(element);
    }

    private ModifierCompanion(List<Object[]> elements) {
        this.elements = elements;
    }

    @Override
    public b1.o_2 then(Modifier other) {
        List<Object[]> more = elements(other);
        if (more.isEmpty()) return this;
        if (elements.isEmpty()) return (b1.o_2) other;
        List<Object[]> all = new ArrayList<>(elements);
        all.addAll(more);
        return new ModifierCompanion(all);
    }

    /** The modifier with one more element. */
    public static b1.o_2 with(Modifier modifier, Object... element) {
        return (modifier == null ? INSTANCE : modifier).then(new ModifierCompanion(element));
    }

    /** The modifier itself, for modifiers that change nothing here. */
    public static b1.o_2 same(Modifier modifier) {
        return modifier == null ? INSTANCE : (b1.o_2) modifier;
    }

    public static List<Object[]> elements(Modifier modifier) {
        return modifier instanceof ModifierCompanion ? ((ModifierCompanion) modifier).elements : Collections.emptyList();
    }
}
