// Stand-in for kotlin.jvm.functions.Function3 under its minified name: d(a, b, c) is invoke(a, b, c).
package n3;

public interface f_2 extends functions.ModifierFunction {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
