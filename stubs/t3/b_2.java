// Stand-in for kotlin.ranges.IntProgression under its minified name: T and U are first and last.
package t3;

public class b_2 extends IntRange {
    public final int T;
    public final int U;

    public b_2(int first, int last) {
        super(first, last);
        this.T = first;
        this.U = last;
    }
}
