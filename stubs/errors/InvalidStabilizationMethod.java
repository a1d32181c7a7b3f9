// Stand-in for kotlin.NoWhenBranchMatchedException under another name.
package errors;

public final class InvalidStabilizationMethod extends kotlin.NoWhenBranchMatchedException {
    /** The int argument is R8's class-merging marker; it selects nothing here. */
    public InvalidStabilizationMethod(int unused) {
    }
}
