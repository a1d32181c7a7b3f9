// Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name: T is its element.
package o3;

public final class r_2 {
    public int T;
}
