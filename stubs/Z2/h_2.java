// Stand-in for kotlin.Pair under its minified name, whose fields T and U are first and second.
package Z2;

public class h_2 extends core.Pair {
    public final Object T;
    public final Object U;

    public h_2(Object first, Object second) {
        super(first, second);
        this.T = first;
        this.U = second;
    }
}
