// Stand-in for kotlin.collections.AbstractList under its minified name: a() is its size.
package a3;

public abstract class e_2 extends kotlin.collections.AbstractList {
    /** The int argument is R8's class-merging marker; it selects nothing here. */
    public e_2(int unused) {
    }

    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
