// Stand-in for kotlinx.collections.immutable.ImmutableList (Compose runtime's; a = size), under its minified name.
package T0;

public interface c_2<E> extends java.util.List<E> {
    int a();
}
