// Stand-in for the holder of that node type's shared instance (a), under its minified name.
package z1;

public final class T_2 {
    public static final S_2 a = new S_2();
}
