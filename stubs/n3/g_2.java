// Stand-in for kotlin.jvm.functions.Function4 under its minified name: c(a, b, c, d) is invoke(a, b, c, d).
package n3;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
