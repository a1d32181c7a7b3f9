// Stand-in for androidx.compose.runtime.MutableState, as the Kotlin files name it.
package androidx.compose.runtime;

public interface MutableState<T> extends app.compose.runtime.ValueState<T>, animation.ProgressState<T> {
}
