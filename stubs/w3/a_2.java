// Stand-in for kotlin.text.Charsets under its minified name: a is UTF_8.
package w3;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = text.TextEncodings.DEFAULT_CHARSET;
}
