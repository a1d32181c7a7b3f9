// Stand-in for androidx.compose.ui.geometry.Offset, as the Kotlin files name it; every boxed offset here is one.
package androidx.compose.ui.geometry;

public abstract class Offset {
}
