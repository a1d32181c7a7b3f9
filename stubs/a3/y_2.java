// Stand-in for a merged helper class: here only its Kotlin members (maps, streams, roundToInt).
package a3;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public final class y_2 {
    public static int I(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map M(core.Pair[] pairs) {
        return collections.CollectionCapacity.mapOf(pairs);
    }

    public static int T(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static Map Z(Iterable pairs) {
        return collections.CollectionCapacity.toMap(pairs);
    }

    public static long m(InputStream input, OutputStream output) {
        return collections.CollectionCapacity.copyTo(input, output);
    }
}
