// Stand-in for kotlin.io.FilesKt (deleteRecursively, readBytes).
package io;

import java.io.File;

public final class FileUtils {
    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
