// Stand-in for kotlin.io.FilesKt under its minified name: u0 is the stream half of writeText.
package k3;

import java.io.OutputStream;
import java.nio.charset.Charset;

public final class j_2 {
    public static void u0(OutputStream output, String text, Charset charset) {
        kotlin.io.FilesKt.writeTextImpl(output, text, charset);
    }
}
