// Stand-in for kotlin.Unit under its minified name: a is the one Unit value.
package Z2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
