// Stand-in for kotlin.text.CharsKt under its minified name: f is isWhitespace.
package v3;

public final class g_2 {
    public static boolean f(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
