// Stand-in for kotlin.jvm.functions.Function1 under its minified name: e(p) is invoke(p).
package n3;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        return e(p1);
    }
}
