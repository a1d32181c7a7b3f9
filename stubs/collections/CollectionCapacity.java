// Stand-in for a merged Kotlin helper: a Double's short text, mapOf and toMap over pairs, InputStream.copyTo.
package collections;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;

public final class CollectionCapacity {
    // As ImageUtils shows exposure times (4,000,000 ns gives 1/250): one decimal at most, a whole number without ".0".
    public static String formatDouble(double value) {
        return scene.ImageUtils.formatRounded(value);
    }

    public static long copyTo(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static Map mapOf(core.Pair[] pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }

    /** Kotlin's toMap, after turning each pair into a kotlin.Pair. */
    public static Map toMap(Iterable pairs) {
        ArrayList<kotlin.Pair> kotlinPairs = new ArrayList<>();
        for (Object pair : pairs) {
            kotlinPairs.add(new kotlin.Pair(((core.Pair) pair).first, ((core.Pair) pair).second));
        }
        return kotlin.collections.MapsKt.toMap((Iterable) kotlinPairs);
    }
}
