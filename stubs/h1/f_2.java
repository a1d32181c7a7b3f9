// Stand-in for androidx.compose.ui.geometry.Size (a = packed; a() equals, b height, d width), under its minified name.
package h1;

public final class f_2 {
    public final long a;

    public f_2(long packedValue) {
        this.a = packedValue;
    }

    public static boolean a(long size, long other) {
        return size == other;
    }

    public static float b(long size) {
        return geometry.SizeUtils.height(size);
    }

    public static float d(long size) {
        return geometry.SizeUtils.width(size);
    }
}
