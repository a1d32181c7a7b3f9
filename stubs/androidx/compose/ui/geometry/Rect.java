// Stand-in for androidx.compose.ui.geometry.Rect, as the Kotlin files name it (a type only).
package androidx.compose.ui.geometry;

public interface Rect {
}
