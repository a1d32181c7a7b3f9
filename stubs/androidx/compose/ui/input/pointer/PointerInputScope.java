// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope, as the Kotlin files name it.
package androidx.compose.ui.input.pointer;

public interface PointerInputScope extends t1.y_2 {
}
