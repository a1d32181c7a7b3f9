// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name: b areEqual, c checkNotNull.
package o3;

public final class i_2 extends Intrinsics {
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
