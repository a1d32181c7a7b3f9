// Stand-in for androidx.collection.ScatterSet (a = metadata, b = elements), under its minified name.
package r0;

public class B_2 {
    /** One byte per slot, eight slots a long; a byte below 0x80 marks a full slot. */
    public long[] a;
    public Object[] b;

    public B_2(long[] metadata, Object[] elements) {
        this.a = metadata;
        this.b = elements;
    }
}
