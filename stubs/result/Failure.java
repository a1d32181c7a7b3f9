// Stand-in for kotlin.Result.Failure: the boxed failure that createFailure returns, under all its names.
package result;

public final class Failure implements core.ResultFailure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
