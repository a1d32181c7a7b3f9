// Stand-in for androidx.compose.runtime.CompositionLocalMap: the values of the composition locals.
package runtime;

import java.util.HashMap;

public final class CompositionLocalMap implements P0.k0_2 {
    private final HashMap<P0.y_2, Object> values = new HashMap<>();

    /**
     * Compose's map is read-only; this one mutates.
     */
    public CompositionLocalMap provide(P0.y_2 local, Object value) {
        values.put(local, value);
        return this;
    }

    public Object get(P0.y_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
