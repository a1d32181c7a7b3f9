// Stand-in for kotlin.ranges.IntRange under its minified name.
package t3;

public class d_2 extends b_2 {
    public d_2(int first, int last) {
        super(first, last);
    }
}
