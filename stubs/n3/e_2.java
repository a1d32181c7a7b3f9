// Stand-in for kotlin.jvm.functions.Function2 under its minified name.
package n3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
