// Stand-in for kotlin.NoWhenBranchMatchedException under its minified name.
package D3;

public final class w_2 extends kotlin.NoWhenBranchMatchedException {
    /** The int argument is R8's class-merging marker; it selects nothing here. */
    public w_2(int unused) {
    }
}
