// Stand-in for kotlin.ranges.LongRange under its minified name: T and U are first and last.
package t3;

public class f_2 extends LongRange {
    public final long T;
    public final long U;

    public f_2(long first, long last) {
        super(first, last);
        this.T = first;
        this.U = last;
    }
}
