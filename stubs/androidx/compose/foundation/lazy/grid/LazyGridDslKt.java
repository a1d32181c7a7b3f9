// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid.
package androidx.compose.foundation.lazy.grid;

import content.ContentHost;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class LazyGridDslKt {
    /** LazyVerticalGrid(columns, modifier, content): a Grid node; every item is composed (nothing scrolls off). */
    public static void LazyVerticalGrid(int columns, ui.Modifier modifier, Function1 content, Composer composer, int changed) {
        ContentHost.Node grid = composer.emit("LazyVerticalGrid");
        grid.setModifier(modifier);
        grid.state.put("columns", columns);
        B0.i_2 scope = new B0.i_2();
        content.invoke(scope);
        for (Object[] interval : scope.c.list) {
            B0.g_2 items = (B0.g_2) interval[1];
            for (int i = 0; i < (Integer) interval[0]; i++) {
                // Without a key function, the key is the index within its interval, not the
                // grid-wide index that Compose uses.
                composer.startMovableGroup(-1146498096, items.key instanceof Function1 ? ((Function1) items.key).invoke(i) : i);
                items.item.invoke(B0.n_2.INSTANCE, i, composer, 0);
                composer.endReplaceableGroup(false);
            }
        }
        composer.endReplaceableGroup(true);
    }
}
