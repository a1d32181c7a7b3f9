// Stand-in for kotlin.jvm.internal.Reflection under its minified name: a is getOrCreateKotlinClass.
package o3;

public final class u_2 {
    public static d_2 a(Class jClass) {
        return new d_2(jClass);
    }
}
