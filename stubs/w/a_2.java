// Stand-in for kotlin-stdlib's Appendable.appendElement (joinToString's element step), under its minified name.
package w;

public final class a_2 {
    public static void a(Appendable builder, Object element, kotlin.jvm.functions.Function1 transform) {
        kotlin.text.StringsKt.appendElement(builder, element, transform);
    }
}
