// Stand-in for kotlin.Lazy under its minified name; base.LazyValue is the same.
package Z2;

public interface l_2 extends base.LazyValue<Object> {
}
