// Stand-in for kotlin.io.FilesKt.deleteRecursively under another name; io.FileUtils holds it.
package files;

import java.io.File;

public final class FileUtils {
    public static boolean deleteDir(File dir) {
        return io.FileUtils.deleteRecursively(dir);
    }
}
