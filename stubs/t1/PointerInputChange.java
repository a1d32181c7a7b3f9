// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (position = packed Offset).
package t1;

public class PointerInputChange {
    public final long position;

    public PointerInputChange(long position) {
        this.position = position;
    }
}
