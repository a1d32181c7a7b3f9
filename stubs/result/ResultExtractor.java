// Stand-in for kotlin.Result.exceptionOrNull on a boxed result.
package result;

public class ResultExtractor {
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
