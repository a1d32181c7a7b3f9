// Stand-in for kotlin.Result under its minified name: a is exceptionOrNull.
package L2;

public final class k_2 extends result.ResultExtractor {
    public static Throwable a(Object value) {
        return exceptionOrNull(value);
    }
}
