// Stand-in for kotlin.random.Random.Default under its minified name: a() is the platform Random behind it.
package r3;

public final class d_2 {
    public static final d_2 T = new d_2();
    public static final d_2 U = T;

    public kotlin.random.Random a() {
        return kotlin.random.Random.Default;
    }
}
