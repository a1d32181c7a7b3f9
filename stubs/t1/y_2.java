// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (a = density), under its minified name.
package t1;

public interface y_2 {
    float a();
}
