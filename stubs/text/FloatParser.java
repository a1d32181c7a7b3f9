// Stand-in for kotlin.text.StringsKt.toFloatOrNull.
package text;

public final class FloatParser {
    public static Float parseOrNull(String value) {
        return kotlin.text.StringsKt.toFloatOrNull(value);
    }
}
