// Stand-in for kotlin.jvm.internal.Lambda under its minified name.
package o3;

public abstract class j_2 extends kotlin.jvm.internal.Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
