// Stand-in for kotlin.text.Charsets.
package text;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
}
