// Stand-in for kotlin.jvm.internal.Intrinsics under another name, with two null checks named otherwise.
package checks;

public final class Intrinsics extends o3.Intrinsics {
    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
