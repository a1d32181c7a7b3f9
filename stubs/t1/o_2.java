// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (c = position, a = consume), under its minified name.
package t1;

public final class o_2 extends PointerInputChange {
    public final long c;
    public boolean consumed;

    public o_2(long position) {
        super(position);
        this.c = position;
    }

    public void a() {
        consumed = true;
    }
}
