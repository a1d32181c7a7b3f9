// Stand-in for kotlin.text.StringsKt under its minified name: I is trim.
package w3;

public final class d_2 {
    public static CharSequence I(CharSequence value) {
        return text.StringUtils.trim(value);
    }
}
