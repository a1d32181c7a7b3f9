// Stand-in for kotlin.io.FilesKt under its minified name: s0 deleteRecursively, u0 the stream half of writeText.
package k3;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class j_2 {
    public static boolean s0(File file) {
        return io.FileUtils.deleteRecursively(file);
    }

    public static void u0(OutputStream output, String text, Charset charset) {
        kotlin.io.FilesKt.writeTextImpl(output, text, charset);
    }
}
