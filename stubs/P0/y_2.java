// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal, under its minified name.
package P0;

import kotlin.jvm.functions.Function0;

public class y_2 {
    public final String name;
    private final Function0 defaultValue;

    public y_2(String name, Function0 defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value where no composition provides one. */
    public Object defaultValue() {
        return defaultValue == null ? null : defaultValue.invoke();
    }
}
