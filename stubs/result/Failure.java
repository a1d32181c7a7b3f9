// Stand-in for kotlin.Result.Failure: the boxed failure that createFailure returns, under all its names.
package result;

public final class Failure implements core.ResultFailure, base.Failure, Z2.Failure, Z2.j_2 {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
