// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name: T is its element.
package o3;

public final class p_2 {
    public boolean T;
}
