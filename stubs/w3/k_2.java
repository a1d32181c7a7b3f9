// Stand-in for kotlin.text.StringsKt under its minified name: j is equals ignoring case, m substringBefore.
package w3;

public final class k_2 {
    public static boolean j(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

    public static String m(String value, char delimiter) {
        return text.StringUtils.substringBefore(value, delimiter);
    }
}
