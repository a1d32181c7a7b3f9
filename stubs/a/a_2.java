// Stand-in for a class that R8 merged from several libraries: Kotlin's listOf, compareValues and AbstractList's
// index checks, and Compose's Canvas (a) and CornerRadius(x, y) (b).
package a;

import java.util.List;

public class a_2 {
    public static void o(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void r(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static List S(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int s(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static void a(int changed, runtime.Composer composer, ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        canvas.CanvasKt.Canvas(changed, composer, modifier, onDraw);
    }

    public static long b(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
