// Stand-in for androidx.compose.ui.unit.IntSize, as the Kotlin files name it (a type only).
package androidx.compose.ui.unit;

public abstract class IntSize {
}
